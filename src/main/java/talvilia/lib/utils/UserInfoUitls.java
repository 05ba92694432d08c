/*
 * Keeps the user's login session, profile fields and saved screen query strings in memory,
 * mirrored in the private "user_info" SharedPreferences file. getInstance creates one shared
 * object, and its constructor loads every stored key into the fields through init, with a default
 * for each missing key. Getters read only the in-memory field. Each setter updates its field and
 * then passes the same value to save, which commits it at once, so values survive a restart. clear
 * resets the login and session fields, and cleanCache empties the stored query parameter and
 * condition strings.
 */
package talvilia.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

//用户对象
public class UserInfoUitls {
    private boolean isLogin;
    private String tokenId;
    private String tokenCode;
    private String userName;
    private String lwgPrice;
    private String Province;
    private String City;
    private String Town;
    private String Company;
    private String id;
    private String Alias;
    private String StartTime;
    private String EndTime;
    private String finalPriceParamsHome;

    public String getFinalPriceParamsHome() {
        return finalPriceParamsHome;
    }

    public void setFinalPriceParamsHome(String finalPriceParamsHome) {
        this.finalPriceParamsHome = finalPriceParamsHome;
        save("finalPriceParamsHome", finalPriceParamsHome);
    }

    /**
     * These start as "", but init overwrites them from storage, because field initializers run
     * before the constructor body calls init.
     */
    private String dealNumByDataIndexViewParams = "";
    private String dealNumByindexViewParams = "";
    private String dealNumByDataFunViewParams = "";

    private boolean RegisterSelf;
    /**
     * The one Editor below is taken from this file once and reused by every save.
     */
    private SharedPreferences shared;
    private SharedPreferences.Editor mEditor;
    private Context context;
    /**
     * Persisted as an int under "count", unlike the other values, which are mostly strings.
     */
    private int count;
    private String phone;
    private boolean style;

    public String getFinalPriceParams() {
        return finalPriceParams;
    }

    public void setFinalPriceParams(String finalPriceParams) {
        this.finalPriceParams = finalPriceParams;
        save("finalPriceParams", finalPriceParams);
    }

    /**
     * The "" here is replaced in init as well, so after construction this always holds the stored
     * value or init's default.
     */
    private String finalPriceParams = "";
    private String priceParamsData = "";
    private String stockParams;
    private String openrateParams;
    private String capacityParams;

    public String getProfitcoatCondition() {
        return profitcoatCondition;
    }

    public void setProfitcoatCondition(String profitcoatCondition) {
        this.profitcoatCondition = profitcoatCondition;
        save("profitcoatCondition", profitcoatCondition);
    }

    private String profitcoatCondition;
    private String priceSpaceCondition;
    private String regionalPriceCondition;
    private String basisSpreadCondition;
    private String priceAnalysisCondition;
    private String stockAnalysisCondition;

    public String getYieldCondition() {
        return yieldCondition;
    }

    public void setYieldCondition(String yieldCondition) {
        this.yieldCondition = yieldCondition;
        save("yieldCondition", yieldCondition);
    }

    private String yieldCondition;

    /**
     * Created lazily by getInstance and then shared by every caller.
     */
    private static UserInfoUitls userInfoUitls;

    /**
     * Only the Context passed on the first call is kept; later calls return the existing instance
     * and ignore their argument.
     */
    public static UserInfoUitls getInstance(final Context context) {
        if (userInfoUitls == null) userInfoUitls = new UserInfoUitls(context);
        return userInfoUitls;
    }

    private UserInfoUitls(final Context context) {
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
        shared = context.getSharedPreferences("user_info", 0);
        mEditor = shared.edit();
        // Must run after shared is assigned, because init reads every field from it.
        init();
    }

    //初始化不同的数据类型
    private void init() {
        tokenCode = shared.getString("tokenCode", "");
        tokenId = shared.getString("tokenId", "");
        isLogin = shared.getBoolean("isLogin", false);
        // A missing key yields a fixed non-empty default name, while every other string defaults
        // to "".
        userName = shared.getString("userName", "游客");
        lwgPrice = shared.getString("lwgPrice", "");
        // The stored key is "ID", matching setID, even though the field is named id.
        id = shared.getString("ID", "");
        Province = shared.getString("Province", "");
        City = shared.getString("City", "");
        Town = shared.getString("Town", "");
        Company = shared.getString("Company", "");
        count = shared.getInt("count", 0);
        Alias = shared.getString("Alias", "");
        StartTime = shared.getString("StartTime", "");
        EndTime = shared.getString("EndTime", "");
        finalPriceParams = shared.getString("finalPriceParams", "");
        priceParamsData = shared.getString("priceParamsData", "");
        finalPriceParamsHome = shared.getString("finalPriceParamsHome", "");

        dealNumByindexViewParams = shared.getString("dealNumByindexViewParams", "");
        dealNumByDataIndexViewParams = shared.getString("dealNumByDataIndexViewParams", "");
        dealNumByDataFunViewParams = shared.getString("dealNumByDataFunViewParams", "");


        profitcoatCondition = shared.getString("profitcoatCondition", "");
        priceSpaceCondition = shared.getString("priceSpaceCondition", "");
        stockParams = shared.getString("stockParams", "");
        openrateParams = shared.getString("openrateParams", "");
        capacityParams = shared.getString("capacityParams", "");
        regionalPriceCondition = shared.getString("regionalPriceCondition", "");
        basisSpreadCondition = shared.getString("basisSpreadCondition", "");
        priceAnalysisCondition = shared.getString("priceAnalysisCondition", "");
        stockAnalysisCondition = shared.getString("stockAnalysisCondition", "");
        yieldCondition = shared.getString("yieldCondition", "");

        // Both flags read as false on a fresh install.
        RegisterSelf = shared.getBoolean("RegisterSelf", false);
        style = shared.getBoolean("style", false);
    }

    /**
     * Resets only the token, login, price, count, id, time and name values, while profile fields
     * such as Province, City, Company and Alias are kept. Each setter commits separately, so this
     * writes nine times. The name becomes "", not init's default, because the key now exists:
     * getUserName returns "" both now and after a restart.
     */
    public void clear() {
        setTokenCode("");
        setTokenId("");
        setLogin(false);
        setLwgPrice("");
        setCount(0);
        setID("");
        setStartTime("");
        setEndTime("");
        setUserName("");
    }

    /**
     * Empties the sixteen parameter and condition strings, each one committed on its own, and
     * leaves the login and profile values untouched.
     */
    public void cleanCache() {
        setFinalPriceParams("");
        setFinalPriceParamsHome("");
        setPriceParamsData("");
        setStockParams("");
        setOpenrateParams("");
        setCapacityParams("");
        setDealNumByDataFunViewParams("");
        setDealNumByDataIndexViewParams("");
        setDealNumByindexViewParams("");

        setProfitcoatCondition("");
        setPriceSpaceCondition("");
        setRegionalPriceCondition("");
        setBasisSpreadCondition("");
        setPriceAnalysisCondition("");
        setStockAnalysisCondition("");
        setYieldCondition("");

    }

    //SharedPreferences持久化存储
    private void save(final String key, final Object value) {
        // The branch is chosen by the runtime type: setCount's int arrives boxed as Integer and
        // goes to putInt, and setLogin's boolean goes to putBoolean. A null value matches no
        // branch, so nothing is put and the stored key keeps its old value while the field becomes
        // null.
        if (value instanceof String)
            mEditor.putString(key, (String) value);
        else if (value instanceof Integer)
            mEditor.putInt(key, (Integer) value);
        else if (value instanceof Long)
            mEditor.putLong(key, (Long) value);
        else if (value instanceof Float)
            mEditor.putFloat(key, (Float) value);
        else if (value instanceof Boolean)
            mEditor.putBoolean(key, (Boolean) value);
        // commit writes to disk synchronously on the calling thread, and its boolean result is
        // ignored here.
        mEditor.commit();
    }

    public String getStockAnalysisCondition() {
        return stockAnalysisCondition;
    }

    public void setStockAnalysisCondition(String stockAnalysisCondition) {
        this.stockAnalysisCondition = stockAnalysisCondition;
        save("stockAnalysisCondition", stockAnalysisCondition);
    }

    public String getPriceAnalysisCondition() {
        return priceAnalysisCondition;
    }

    public void setPriceAnalysisCondition(String priceAnalysisCondition) {
        this.priceAnalysisCondition = priceAnalysisCondition;
        save("priceAnalysisCondition", priceAnalysisCondition);
    }

    public String getBasisSpreadCondition() {
        return basisSpreadCondition;
    }

    public void setBasisSpreadCondition(String basisSpreadCondition) {
        this.basisSpreadCondition = basisSpreadCondition;
        save("basisSpreadCondition", basisSpreadCondition);
    }

    public String getRegionalPriceCondition() {
        return regionalPriceCondition;
    }

    public void setRegionalPriceCondition(String regionalPriceCondition) {
        this.regionalPriceCondition = regionalPriceCondition;
        save("regionalPriceCondition", regionalPriceCondition);
    }

    public String getPriceSpaceCondition() {
        return priceSpaceCondition;
    }

    public void setPriceSpaceCondition(String priceSpaceCondition) {
        this.priceSpaceCondition = priceSpaceCondition;
        save("priceSpaceCondition", priceSpaceCondition);
    }

    public String getPriceParamsData() {
        return priceParamsData;
    }

    public void setPriceParamsData(String priceParamsData) {
        this.priceParamsData = priceParamsData;
        save("priceParamsData", priceParamsData);
    }

    public String getDealNumByDataIndexViewParams() {
        return dealNumByDataIndexViewParams;
    }

    public void setDealNumByDataIndexViewParams(String dealNumByDataIndexViewParams) {
        this.dealNumByDataIndexViewParams = dealNumByDataIndexViewParams;
        save("dealNumByDataIndexViewParams", dealNumByDataIndexViewParams);
    }

    public String getDealNumByindexViewParams() {
        return dealNumByindexViewParams;
    }

    public void setDealNumByindexViewParams(String dealNumByindexViewParams) {
        this.dealNumByindexViewParams = dealNumByindexViewParams;
        save("dealNumByindexViewParams", dealNumByindexViewParams);
    }

    public String getDealNumByDataFunViewParams() {
        return dealNumByDataFunViewParams;
    }

    public void setDealNumByDataFunViewParams(String dealNumByDataFunViewParams) {
        this.dealNumByDataFunViewParams = dealNumByDataFunViewParams;
        save("dealNumByDataFunViewParams", dealNumByDataFunViewParams);
    }

    public String getPhone() {
        return "1512345789";
    }

    public boolean isStyle() {
        return style;
    }

    public void setStyle(boolean style) {
        this.style = style;
        // The boolean is boxed to Boolean, so save routes it to putBoolean.
        save("style", style);
    }

    public String getStockParams() {
        return stockParams;
    }

    public void setStockParams(String stockParams) {
        this.stockParams = stockParams;
        save("stockParams", stockParams);
    }

    public String getOpenrateParams() {
        return openrateParams;
    }

    public void setOpenrateParams(String openrateParams) {
        this.openrateParams = openrateParams;
        save("openrateParams", openrateParams);
    }

    public String getCapacityParams() {
        return capacityParams;
    }

    public void setCapacityParams(String capacityParams) {
        this.capacityParams = capacityParams;
        save("capacityParams", capacityParams);
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
        // The key "StartTime" matches the one init reads, so the value is restored on the next
        // start.
        save("StartTime", StartTime);
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
        save("EndTime", EndTime);
    }

    public boolean isRegisterSelf() {
        return RegisterSelf;
    }

    public void setRegisterSelf(boolean registerSelf) {
        RegisterSelf = registerSelf;
        save("RegisterSelf", RegisterSelf);
    }

    public String getAlias() {
        return Alias;
    }

    public void setAlias(String alias) {
        Alias = alias;
        save("Alias", Alias);
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
        save("Province", Province);
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
        save("City", City);
    }

    public String getTown() {
        return Town;
    }

    public void setTown(String town) {
        Town = town;
        save("Town", Town);
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String company) {
        Company = company;
        save("Company", Company);
    }

    public String getID() {
        return id;
    }

    public void setID(String id) {
        this.id = id;
        // Written under "ID", the same key init reads into id.
        save("ID", id);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        // Boxed to Integer, so save stores it with putInt, and init reads it back with getInt.
        save("count", count);
    }

    public String getLwgPrice() {
        return lwgPrice;
    }

    public void setLwgPrice(String lwgPrice) {
        this.lwgPrice = lwgPrice;
        save("lwgPrice", lwgPrice);
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        save("userName", userName);
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
        save("tokenId", tokenId);
    }

    public String getTokenCode() {
        return tokenCode;
    }

    public void setTokenCode(String tokenCode) {
        this.tokenCode = tokenCode;
        save("tokenCode", tokenCode);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        save("phone", phone);
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
        // Stored as a Boolean under "isLogin", which init reads with a default of false.
        save("isLogin", isLogin);
    }
}
