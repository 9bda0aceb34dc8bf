/*
 * Carries one list position as a public, mutable event field.
 */
package zuo.ye.hezi.entity;

public class MessageEvent {
    public int position;

    public MessageEvent(int position) {
        this.position = position;
    }
}
