/*
 * Holds one configuration response: a status code, a message, two integer settings and a
 * string-to-string map, each read and written through plain accessors.
 */
package zuo.ye.hezi.entity;

import java.util.Map;

public class AdConfigModel {


    /**
     * Values for code; this class stores code as given and checks none of them.
     */
    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;

    private int code;
    private String msg;
    private int vacation;
    private int closeAd;
    /**
     * Null until setObj is called.
     */
    private Map<String, String> obj;

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getVacation() {
        return vacation;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }

}
