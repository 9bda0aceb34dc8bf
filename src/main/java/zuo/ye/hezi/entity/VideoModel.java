/*
 * Immutable record of a title, a path that VideoAdapter loads as an image, and a learner count,
 * all strings set only through the constructors.
 */
package zuo.ye.hezi.entity;

public class VideoModel {


    private final String title;
    private final String path;
    /**
     * A string, so the adapter joins it to its suffix as is.
     */
    private final String learnerCount;

    public VideoModel(String title, String path) {
        // Defaults learnerCount to an empty string, so the adapter shows only "人学习".
        this(title, path, "");
    }

    public VideoModel(String title, String path, String learnerCount) {
        this.title = title;
        this.path = path;
        this.learnerCount = learnerCount;
    }

    public String getPath() {
        return path;
    }

    public String getLearnerCount() {
        return learnerCount;
    }

    public String getTitle() {
        return title;
    }
}
