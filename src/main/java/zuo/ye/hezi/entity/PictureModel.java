/*
 * Holds an image path and a date string, storable through the ORM base class and passable between
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order.
 */
package zuo.ye.hezi.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import org.litepal.crud.LitePalSupport;

public class PictureModel extends LitePalSupport implements Parcelable {


    private String path;
    private String date;

    public PictureModel() {

    }

    /**
     * Reads path then date, matching writeToParcel; changing the order on either side would swap
     * the two values.
     */
    protected PictureModel(Parcel in) {
        path = in.readString();
        date = in.readString();
    }

    /**
     * The Parcelable machinery uses this to rebuild single instances and arrays.
     */
    public static final Creator<PictureModel> CREATOR = new Creator<PictureModel>() {
        @Override
        public PictureModel createFromParcel(Parcel in) {
            return new PictureModel(in);
        }

        @Override
        public PictureModel[] newArray(int size) {
            return new PictureModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDate() {
        return date;
    }

    public String getPath() {
        return path;
    }

    public void printModel() {
        Log.d("Q_TAG", "PictureModel{path='" + path + "'date='" + date + "'}");
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(path);
        parcel.writeString(date);
    }
}
