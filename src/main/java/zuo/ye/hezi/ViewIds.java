/*
 * Exposes R.id values as plain static constants under the names the fragments use. Each field
 * holds its matching resource id, so renaming an id in a layout means changing it here too.
 */
package zuo.ye.hezi;

/**
 * The view ids the fragments look up.
 */
public final class ViewIds {
    public static final int topbar = R.id.topbar;
    public static final int list = R.id.list;
    public static final int secondConstructor = R.id.secondConstructor;
    public static final int supervisionEngineer = R.id.supervisionEngineer;
    public static final int juniorAccountant = R.id.juniorAccountant;
    public static final int fireEngineer = R.id.fireEngineer;
    public static final int feedback = R.id.feedback;
    public static final int about = R.id.about;
    public static final int userAgreement = R.id.userAgreement;
    public static final int privacyPolicy = R.id.privacyPolicy;
}
