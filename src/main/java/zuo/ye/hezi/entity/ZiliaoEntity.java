/*
 * Stores one entry with a title, content and a type string through the ORM base class;
 * ZiliaoAdapter displays only the title.
 */
package zuo.ye.hezi.entity;

import org.litepal.crud.LitePalSupport;

public final class ZiliaoEntity extends LitePalSupport {

    private String content;
    private String title;
    private String type;

    public ZiliaoEntity() {
        this("", "", "");
    }

    /**
     * Arguments go title, content, type, which differs from field declaration order; the
     * no-argument form passes empty strings, so no field starts null.
     */
    public ZiliaoEntity(String title, String content, String type) {
        super();
        this.title = title;
        this.content = content;
        this.type = type;
    }


    public final String getContent() {
        return this.content;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(String type) {
        this.type = type;
    }

}
