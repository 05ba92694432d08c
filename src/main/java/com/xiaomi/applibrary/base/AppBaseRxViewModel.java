/*
 * Base view model that builds request parameter maps and turns raw HTTP response bodies into JSON
 * results delivered through a callback. Each parameter builder stores a new map in the shared
 * paramMap field and returns it, combining, depending on the variant, a cache flag, login tokens,
 * a date window, and a timestamp with an MD5 signature. Subclasses supply the request observables
 * through the abstract create methods. Each get*Data method pairs one of them with an RxSubscribe
 * that reads the body as text, parses it and forwards either the result or an error to
 * mRxCallBack. No parsed value is returned to the caller directly.
 */
package com.xiaomi.applibrary.base;

import android.util.ArrayMap;
import android.util.Log;

import talvilia.lib.base.RxCallBack;
import talvilia.lib.base.RxViewModel;
import talvilia.lib.rxjava.RxSubscribe;
import talvilia.lib.utils.DateUtil;
import talvilia.lib.utils.UserInfoUitls;
import talvilia.lib.utils.app.AppContextUtils;
import talvilia.lib.utils.encryption.MD5Utils;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * T is only the callback's type argument; results are delivered as JSONObject or JSONArray through
 * a raw cast, whatever T is.
 */
public abstract class AppBaseRxViewModel<T> extends RxViewModel<RxCallBack<T>> {
    /**
     * Holds the map from the last builder call; every builder replaces it with a new ArrayMap
     * instead of clearing it, so a map returned earlier keeps its entries.
     */
    protected Map<String,Object> paramMap;
    protected RequestBody body;

    public AppBaseRxViewModel() {

    }

    /**
     * Only str[0] is read, as the Method name; calling with no arguments throws
     * ArrayIndexOutOfBoundsException. The signature binds this exact timestamp to this method, so
     * both are put in the map alongside it.
     */
    public Map<String, Object> getBaseParams(String... str) {
        paramMap = new ArrayMap<String, Object>();
        long timestamp = System.currentTimeMillis();
        // Seconds in 365 days: 60*60*24*365 = 31,536,000; leap days are not counted.
        int oy=60*60*24*365;
        // Works in whole seconds, so milliseconds are dropped: 1,700,000,000,123 ms becomes
        // 1,700,000,000 s, minus 31,536,000 gives 1,668,464,000 s, turned back into
        // 1,668,464,000,000 ms for formatting.
        long ny=(timestamp/1000)- oy;
        paramMap.put("timestamp",timestamp);
        paramMap.put("PubDateLq", DateUtil.getStringForLongYMD(timestamp));
        paramMap.put("PubDateBq",DateUtil.getStringForLongYMD(ny*1000));//一年前
        paramMap.put("GetCache",false);
        paramMap.put("State",86);

        //Method
        paramMap.put("Method",str[0]);
        // MD5 of the fixed prefix, the millisecond timestamp and the method joined by hyphens,
        // e.g. prefix-1700000000123-Quote; it must use the same timestamp value put in the map
        // above.
        paramMap.put("sign", MD5Utils.MD5("YOUR_SIGN_SALT-"+timestamp+"-"+ str[0]));
        // A token is sent only when its stored value is non-empty, so an empty stored token leaves
        // that key out of the map entirely.
        if(!UserInfoUitls.getInstance(AppContextUtils.getAppContext()).getTokenId().equals(""))
        {
            paramMap.put("TokenId", UserInfoUitls.getInstance(AppContextUtils.getAppContext()).getTokenId());
        }
        if(!UserInfoUitls.getInstance(AppContextUtils.getAppContext()).getTokenCode().equals(""))
        {
            paramMap.put("TokenCode", UserInfoUitls.getInstance(AppContextUtils.getAppContext()).getTokenCode());
        }
        return paramMap;
    }


    /**
     * Builds the same year-long date window, cache flag and tokens as getBaseParams, but with no
     * timestamp, Method, sign or State entries.
     */
    public Map<String, Object> getStockMapBaseParams(String... str) {
        paramMap = new ArrayMap<String, Object>();
        long timestamp = System.currentTimeMillis();
        int oy=60*60*24*365;
        long ny=(timestamp/1000)- oy;
        paramMap.put("PubDateLq", DateUtil.getStringForLongYMD(timestamp));
        paramMap.put("PubDateBq",DateUtil.getStringForLongYMD(ny*1000));//一年前
        paramMap.put("GetCache",false);
        if(!UserInfoUitls.getInstance(AppContextUtils.getAppContext()).getTokenId().equals(""))
        {
            paramMap.put("TokenId", UserInfoUitls.getInstance(AppContextUtils.getAppContext()).getTokenId());
        }
        if(!UserInfoUitls.getInstance(AppContextUtils.getAppContext()).getTokenCode().equals(""))
        {
            paramMap.put("TokenCode", UserInfoUitls.getInstance(AppContextUtils.getAppContext()).getTokenCode());
        }
        return paramMap;
    }

    /**
     * 不带日期参数
     * @param str
     * @return
     */
    public Map<String, Object> getBaseParams2(String... str) {
        paramMap = new ArrayMap<String, Object>();
        long timestamp = System.currentTimeMillis();
        long ny=(timestamp/1000);
        paramMap.put("timestamp",timestamp);
        paramMap.put("GetCache",false);
        //Method
        paramMap.put("Method",str[0]);
        paramMap.put("sign", MD5Utils.MD5("YOUR_SIGN_SALT-"+timestamp+"-"+ str[0]));
        if(!UserInfoUitls.getInstance(AppContextUtils.getAppContext()).getTokenId().equals(""))
        {
            paramMap.put("TokenId", UserInfoUitls.getInstance(AppContextUtils.getAppContext()).getTokenId());
        }
        if(!UserInfoUitls.getInstance(AppContextUtils.getAppContext()).getTokenCode().equals(""))
        {
            paramMap.put("TokenCode", UserInfoUitls.getInstance(AppContextUtils.getAppContext()).getTokenCode());
        }
        return paramMap;
    }

    /**
     * Same signed entries as getBaseParams2 for a single method name, plus a date window of about
     * half a year; PubDateLq and PubDateBq are added last, after the tokens.
     */
    public Map<String, Object> getBaseParamsByTemplate(String str) throws JSONException {
        long timestamp = System.currentTimeMillis();
        // 15,768,000 s is 182.5 days, exactly half of the 31,536,000 used for a year in
        // getBaseParams.
        int oy=15768000;
        long ny=(timestamp/1000)- oy;
        paramMap = new ArrayMap<String, Object>();
        paramMap.put("timestamp",timestamp);
        paramMap.put("GetCache",false);
        //Method
        paramMap.put("Method",str);
        paramMap.put("sign", MD5Utils.MD5("YOUR_SIGN_SALT-"+timestamp+"-"+ str));
        if(!UserInfoUitls.getInstance(AppContextUtils.getAppContext()).getTokenId().equals(""))
        {
            paramMap.put("TokenId", UserInfoUitls.getInstance(AppContextUtils.getAppContext()).getTokenId());
        }
        if(!UserInfoUitls.getInstance(AppContextUtils.getAppContext()).getTokenCode().equals(""))
        {
            paramMap.put("TokenCode", UserInfoUitls.getInstance(AppContextUtils.getAppContext()).getTokenCode());
        }
        paramMap.put("PubDateLq", DateUtil.getStringForLongYMD(timestamp));
        paramMap.put("PubDateBq",DateUtil.getStringForLongYMD(ny*1000));//半年前
        return paramMap;
    }

    /**
     * Unlike the other builders, puts TokenId and TokenCode even when they are empty, and sends no
     * timestamp, Method, sign or GetCache flag; only the tokens and a half-year date window.
     */
    public Map<String, Object> getBaseParamsByFormula() throws JSONException {
        long timestamp = System.currentTimeMillis();
        int oy=15768000;
        long ny=(timestamp/1000)- oy;
        paramMap = new ArrayMap<String, Object>();
        paramMap.put("TokenId", UserInfoUitls.getInstance(AppContextUtils.getAppContext()).getTokenId());
        paramMap.put("TokenCode", UserInfoUitls.getInstance(AppContextUtils.getAppContext()).getTokenCode());
        paramMap.put("PubDateLq", DateUtil.getStringForLongYMD(timestamp));
        paramMap.put("PubDateBq",DateUtil.getStringForLongYMD(ny*1000));//半年前
        return paramMap;
    }


    /**
     * Each abstract factory supplies the raw-body request for get*Data methods: createObservable
     * feeds getData, getData2 and getTemplateData, createObservable3 feeds getData4, and the
     * others match their method by name.
     */
    protected abstract Observable<ResponseBody> createObservable();

    protected abstract Observable<ResponseBody> createObservablePriceDiff();


    protected abstract Observable<ResponseBody> createObservableFormula();
    protected abstract Observable<ResponseBody> createObservableStockMap();

    protected abstract Observable<ResponseBody> createObservable3();

    /**
     * Subscribes to createObservable and expects a JSON object body; the outcome goes to
     * mRxCallBack rather than being returned.
     */
    public void getData() {
        RxSubscribe subscribe = new RxSubscribe<ResponseBody>() {
            @Override
            protected void _onSuccess(ResponseBody t) {

                JSONObject jsonObject = null;
                try {
                    // ResponseBody.string() reads and consumes the whole body, so it can be called
                    // only once per response.
                    String resTxt = t.string();
                    jsonObject = new JSONObject(resTxt);
                    // A body carrying an Error key counts as a failure even though the HTTP call
                    // succeeded: {"Error":"x"} reaches _onError as "x"; otherwise the parsed
                    // object goes to _onSuccess through a raw cast, since it is a JSONObject
                    // rather than a T.
                    if (jsonObject.has("Error")) {
                        mRxCallBack._onError(jsonObject.optString("Error"));
                    } else {
                        ((RxCallBack) mRxCallBack)._onSuccess(jsonObject);
                    }

                } catch (JSONException e) {
                    // Malformed JSON and read failures are only logged under base_model; the
                    // callback then receives neither success nor error.
                    Log.e("base_model", "JSONException", e);
                    return;
                } catch (IOException e) {
                    Log.e("base_model", "ResponseBody", e);
                    return;
                }
            }

            @Override
            protected void _onError(String message) {
                // Error and start notifications are dropped when no callback has been set.
                if (mRxCallBack == null)
                    return;
                mRxCallBack._onError(message);
            }

            @Override
            protected void _onStart() {
                if (mRxCallBack == null)
                    return;
                mRxCallBack._onStart();
            }
        };
        // Hands the request and its subscriber to RxViewModel's addSubscribe.
        addSubscribe(createObservable(), subscribe);
    }


    /**
     * Same handling as getData for createObservableStockMap, except parse and read failures are
     * printed with printStackTrace rather than logged under the base_model tag.
     */
    public void getStockMapData() {
        RxSubscribe subscribe = new RxSubscribe<ResponseBody>() {
            @Override
            protected void _onSuccess(ResponseBody t) {

                JSONObject jsonObject = null;
                try {
                    String resTxt = t.string();
                    jsonObject = new JSONObject(resTxt);
                    if (jsonObject.has("Error")) {
                        mRxCallBack._onError(jsonObject.optString("Error"));
                    } else {
                        ((RxCallBack) mRxCallBack)._onSuccess(jsonObject);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void _onError(String message) {
                if (mRxCallBack == null)
                    return;
                mRxCallBack._onError(message);
            }

            @Override
            protected void _onStart() {
                if (mRxCallBack == null)
                    return;
                mRxCallBack._onStart();
            }
        };
        addSubscribe(createObservableStockMap(), subscribe);
    }

    /**
     * Same handling as getStockMapData, but for createObservablePriceDiff.
     */
    public void getPriceDiffData() {
        RxSubscribe subscribe = new RxSubscribe<ResponseBody>() {
            @Override
            protected void _onSuccess(ResponseBody t) {

                JSONObject jsonObject = null;
                try {
                    String resTxt = t.string();
                    jsonObject = new JSONObject(resTxt);
                    if (jsonObject.has("Error")) {
                        mRxCallBack._onError(jsonObject.optString("Error"));
                    } else {
                        ((RxCallBack) mRxCallBack)._onSuccess(jsonObject);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void _onError(String message) {
                if (mRxCallBack == null)
                    return;
                mRxCallBack._onError(message);
            }

            @Override
            protected void _onStart() {
                if (mRxCallBack == null)
                    return;
                mRxCallBack._onStart();
            }
        };
        addSubscribe(createObservablePriceDiff(), subscribe);
    }


    /**
     * Shares createObservable with getData but expects a JSON array at top level, and does no
     * Error key check.
     */
    public void getData2() {
        RxSubscribe subscribe = new RxSubscribe<ResponseBody>() {
            @Override
            protected void _onSuccess(ResponseBody t) {

                JSONArray jsonArray = null;
                try {
                    String resTxt = t.string();
                    // A body that is a JSON object, including an Error reply, fails here with
                    // JSONException and is only printed, so the callback hears nothing.
                    jsonArray = new JSONArray(resTxt);
                    ((RxCallBack) mRxCallBack)._onSuccess(jsonArray);

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void _onError(String message) {
                if (mRxCallBack == null)
                    return;
                mRxCallBack._onError(message);
            }

            @Override
            protected void _onStart() {
                if (mRxCallBack == null)
                    return;
                mRxCallBack._onStart();
            }
        };
        addSubscribe(createObservable(), subscribe);
    }


    /**
     * Behaves exactly as getData: same observable, same Error check, same logging under
     * base_model.
     */
    public void getTemplateData() {
        RxSubscribe subscribe = new RxSubscribe<ResponseBody>() {
            @Override
            protected void _onSuccess(ResponseBody t) {

                JSONObject jsonObject = null;
                try {
                    String resTxt = t.string();
                    jsonObject = new JSONObject(resTxt);
                    if (jsonObject.has("Error")) {
                        mRxCallBack._onError(jsonObject.optString("Error"));
                    } else {
                        ((RxCallBack) mRxCallBack)._onSuccess(jsonObject);
                    }

                } catch (JSONException e) {
                    Log.e("base_model", "JSONException", e);
                    return;
                } catch (IOException e) {
                    Log.e("base_model", "ResponseBody", e);
                    return;
                }

            }

            @Override
            protected void _onError(String message) {
                if (mRxCallBack == null)
                    return;
                mRxCallBack._onError(message);
            }

            @Override
            protected void _onStart() {
                if (mRxCallBack == null)
                    return;
                mRxCallBack._onStart();
            }
        };
        addSubscribe(createObservable(), subscribe);
    }

    /**
     * Same handling as getStockMapData, over createObservableFormula.
     */
    public void getFormulaData(){
        RxSubscribe subscribe = new RxSubscribe<ResponseBody>() {
            @Override
            protected void _onSuccess(ResponseBody t) {

                JSONObject jsonObject = null;
                try {
                    String resTxt = t.string();
                    jsonObject = new JSONObject(resTxt);
                    if (jsonObject.has("Error")) {
                        mRxCallBack._onError(jsonObject.optString("Error"));
                    } else {
                        ((RxCallBack) mRxCallBack)._onSuccess(jsonObject);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            protected void _onError(String message) {
                if (mRxCallBack == null)
                    return;
                mRxCallBack._onError(message);
            }

            @Override
            protected void _onStart() {
                if (mRxCallBack == null)
                    return;
                mRxCallBack._onStart();
            }
        };
        addSubscribe(createObservableFormula(), subscribe);
    }


    /**
     * Same handling as getStockMapData, over createObservable3.
     */
    public void getData4() {
        RxSubscribe subscribe = new RxSubscribe<ResponseBody>() {
            @Override
            protected void _onSuccess(ResponseBody t) {
                JSONObject jsonObject = null;
                try {
                    String resTxt = t.string();
                    jsonObject = new JSONObject(resTxt);
                    if (jsonObject.has("Error")) {
                        mRxCallBack._onError(jsonObject.optString("Error"));
                    } else {
                        ((RxCallBack) mRxCallBack)._onSuccess(jsonObject);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void _onError(String message) {
                if (mRxCallBack == null)
                    return;
                mRxCallBack._onError(message);
            }

            @Override
            protected void _onStart() {
                if (mRxCallBack == null)
                    return;
                mRxCallBack._onStart();
            }
        };
        addSubscribe(createObservable3(), subscribe);
    }
}
