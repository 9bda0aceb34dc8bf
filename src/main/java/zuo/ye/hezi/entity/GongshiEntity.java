/*
 * Stores one titled text entry with a string sysId through the ORM base class, using plain
 * accessors.
 */
package zuo.ye.hezi.entity;

import org.litepal.crud.LitePalSupport;

public final class GongshiEntity extends LitePalSupport {

    private String content;
    private String sysId;
    private String title;

    public GongshiEntity() {
        this("", "", "");
    }

    /**
     * Argument order is title, content, sysId, which differs from field order; the no-argument
     * constructor passes three empty strings, so no field starts null.
     */
    public GongshiEntity(String title, String content, String sysId) {
        super();
        this.title = title;
        this.content = content;
        this.sysId = sysId;
    }


    public final String getContent() {
        return this.content;
    }

    public final String getSysId() {
        return this.sysId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setSysId(String sysId) {
        this.sysId = sysId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }


}
