/*
 * Opens a SQLite database that ships in the app's assets. The first call copies the asset file
 * into the app's databases directory, and later calls open that copy. Each static query opens the
 * database through openDatabase, reads every matching row into a list of entities that hold only
 * title and content, then closes the cursor and the database, so no connection outlives a call.
 */
package zuo.ye.hezi.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import zuo.ye.hezi.App;
import zuo.ye.hezi.entity.ZiliaoEntity;
import zuo.ye.hezi.entity.ZixunEntity;

public class DatabaseHelper {
    /**
     * Returns an open handle to ketang.db, or null if copying the asset throws IOException. When
     * the file is missing it copies the asset and then calls itself, and that second call finds
     * the file and takes the open branch.
     */
    public SQLiteDatabase openDatabase(Context context) {

        String pathStr = "/data/data/" + context.getPackageName() + "/databases";
        String databaseStr = pathStr + "/ketang.db";
        File file = new File(databaseStr);
        if (file.exists()) {
            Log.i("test", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(file, null);
        } else {
            File folder = new File(pathStr);
            Log.i("test", "pathStr=" + folder);
            // mkdir makes only the last folder, and its result is only logged; the copy below runs
            // either way.
            boolean mkdir = folder.mkdir();
            Log.i("test", mkdir ? "创建成功" : "创建失败");
        }
        try {
            InputStream input = context.getAssets().open("ketang.db");
            Log.i("test", input + "");

            FileOutputStream fileOutputStream = new FileOutputStream(file);

            byte[] bytes = new byte[1024];

            int length;

            // read returns -1 at the end of the stream, which ends the loop; each pass writes only
            // the bytes actually read, so the last partial chunk is not padded.
            while ((length = input.read(bytes)) > 0) {
                fileOutputStream.write(bytes, 0, length);
            }
            fileOutputStream.flush();
            fileOutputStream.close();
            input.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return openDatabase(context);
    }

    /**
     * Reads every row of zixunentity; an empty table yields an empty list. The cursor and database
     * are closed before it returns.
     */
    public static List<ZixunEntity> queryZixunList() {
        SQLiteDatabase database = new DatabaseHelper().openDatabase(App.getContext());
        Cursor cursor = database.rawQuery("select * from zixunentity", null);
        List<ZixunEntity> zixunList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                 ZixunEntity zixunEntity = new ZixunEntity();
                zixunEntity.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                zixunEntity.setContent(cursor.getString(cursor.getColumnIndex("content")));
                zixunList.add(zixunEntity);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return zixunList;
    }
    public static List<ZiliaoEntity> queryZiliaoByType(String type){
        SQLiteDatabase database =new DatabaseHelper().openDatabase(App.getContext());
        // The type value is bound to the ? placeholder rather than joined into the SQL text; a
        // type with no rows gives an empty list.
        Cursor cursor = database.rawQuery("select * from ziliaoentity where type=?",new String[]{type});
        List<ZiliaoEntity> ziliaoEntityList=new ArrayList<>();
        if (cursor.moveToFirst()){
            do {
                ZiliaoEntity ziliao =new ZiliaoEntity();
                ziliao.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                ziliao.setContent(cursor.getString(cursor.getColumnIndex("content")));
                ziliaoEntityList.add(ziliao);
            }while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return ziliaoEntityList;
    }
}
