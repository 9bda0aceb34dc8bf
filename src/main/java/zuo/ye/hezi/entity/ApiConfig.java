/*
 * Holds the server base address and the relative paths of its account, membership and
 * configuration endpoints.
 */
package zuo.ye.hezi.entity;

public class ApiConfig {

    /**
     * Ends in a slash while each path below starts without one, so base plus path gives a single
     * separator.
     */
    public static final String baseUrl = "https://203.0.113.10/m/";

    /**
     *  登录
     */
    public static final String login = "api/dologin";

    /**
     *  注册
     */
    public static final String register = "api/doRegister";

    /**
     * 修改密码
     */
    public static final String modifyPw = "api/updatePsw";

    /**
     * 修改会员信息
     */
    public static final String modifyVip = "api/updateVip";

    /**
     * 注销用户（删除账号）
     */
    public static final String delAccount = "api/delAccount";

    /**
     * 按key查询配置
     */
    public static final String queryConfigByKey = "api/queryConfigByKey";

    public  static  final  String queryVipPriceByKey="api/queryVipPriceByKey";



}
