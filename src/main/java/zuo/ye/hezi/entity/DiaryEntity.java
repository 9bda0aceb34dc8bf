/*
 * Stores one diary entry through the ORM base class: a date string, text content, a background
 * resource id and a sysId held as its own field, apart from the ORM's row id.
 */
package zuo.ye.hezi.entity;

import org.litepal.crud.LitePalSupport;

public final class DiaryEntity extends LitePalSupport {

    private String dateStr;
    private String content;
    private int bgResId;

    private long sysId;

    public DiaryEntity() {
        // Fills every field with a non-null default, empty strings and zeros, rather than leaving
        // the strings null.
        this("", "", 0, 0L);
    }

    public DiaryEntity(String dateStr, String content, int    bgResId,  long sysId ) {
        this.dateStr = dateStr;
        this.content = content;
        this.bgResId = bgResId;
        this.sysId = sysId;

    }

    public final int getBgResId() {
        return this.bgResId;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getDateStr() {
        return this.dateStr;
    }

    public final long getSysId() {
        return this.sysId;
    }



    public final void setBgResId(int bgResId) {
        this.bgResId = bgResId;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public final void setSysId(long sysId) {
        this.sysId = sysId;
    }
}
