/*
 * Supplies a fixed list of sixteen videos played from the app's raw resources, each given a title,
 * a resource URI and a numeric string.
 */
package zuo.ye.hezi.data;

import java.util.ArrayList;

import zuo.ye.hezi.App;
import zuo.ye.hezi.entity.VideoModel;

public class VideoRepository {
    /**
     * Built once when the class loads, from App.getContext(), so that context must already exist
     * on first use; appending a name such as a1 gives an android.resource URI for the raw resource
     * a1.
     */
    private static final String baseUri = "android.resource://" + App.getContext().getPackageName() + "/raw/";
    /**
     * Builds a new list on every call, so callers may change it without affecting later calls; the
     * URIs run from a1 to a16 in list order.
     */
    public static ArrayList<VideoModel> getVideoList() {
        ArrayList<VideoModel> videoModels = new ArrayList<>();
        videoModels.add(new VideoModel("建造师考试阅卷现场", baseUri + "a1", "6523"));
        videoModels.add(new VideoModel("2021初级会计考试这几大变化要注意！", baseUri + "a2", "5266"));
        videoModels.add(new VideoModel("初级会计考前口诀趣味记，考试多考10分！", baseUri + "a3", "4253"));
        videoModels.add(new VideoModel("独家分享，备战建造师考试，这些资源让知识点丰富起来", baseUri + "a4", "1625"));

        videoModels.add(new VideoModel("二级消防工程师考试介绍", baseUri + "a5", "4221"));
        videoModels.add(new VideoModel("监理工程过关记：告诉大家一个蒙题小技巧“消元法”！", baseUri + "a6", "3215"));
        videoModels.add(new VideoModel("监理工程师过关记：什么什么？打比方也能答对题！？真的！！", baseUri + "a7", "2665"));
        videoModels.add(new VideoModel("监理工程师过关记：预付款和扣回记住这些就够了！", baseUri + "a8", "3021"));
        videoModels.add(new VideoModel("监理工程师考试科目有哪些？", baseUri + "a9", "1023"));
        videoModels.add(new VideoModel("简建造师考试，这个技巧让你选择题多得10分", baseUri + "a10", "2031"));
        videoModels.add(new VideoModel("建造师考试报考条件你满足吗？", baseUri + "a11", "3021"));
        videoModels.add(new VideoModel("建造师考试考前注意事项，一起来听听！", baseUri + "a12", "2014"));
        videoModels.add(new VideoModel("注会备考-注册会计师考试各科目难易程度！", baseUri + "a13", "2554"));
        videoModels.add(new VideoModel("消防工程师考试容易掉入那些坑儿", baseUri + "a14", "5124"));
        videoModels.add(new VideoModel("消防工程师考试知识点-防火门", baseUri + "a15", "5223"));
        videoModels.add(new VideoModel("消防工程师考试知识点-消防水泵", baseUri + "a16", "1246"));

        return videoModels;
    }
}
