package zuo.ye.hezi.entity;

/**
 * Immutable; path is passed to Glide as the image source.
 */
public class VideoModel {


    private final String title;
    private final String path;
    private final String portrait;

    public VideoModel(String title, String path) {
        // Defaults portrait to an empty string, so the adapter shows only "人学习".
        this(title, path, "");
    }

    public VideoModel(String title, String path, String portrait) {
        this.title = title;
        this.path = path;
        this.portrait = portrait;
    }

    public String getPath() {
        return path;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getTitle() {
        return title;
    }
}
