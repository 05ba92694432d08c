/*
 * Caches one Retrofit per integer key, each with Gson conversion and RxJava2 call adapters.
 * getInstance reuses the cached instance for a key only while its base URL still equals
 * Config.getServerUrl().
 */
package talvilia.lib.retrofit;

import android.util.SparseArray;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import talvilia.lib.http.Config;

/**
 * 每个服务器一个 Retrofit（0：数据，2：快讯），地址取自 {@link Config#getServerUrl()}。
 */
public class RetrofitManager {
    /**
     * Keyed by the which argument; entries are replaced, never removed.
     */
    private static final SparseArray<RetrofitManager> INSTANCES = new SparseArray<>();

    private final String baseUrl;
    private final Retrofit retrofit;

    private RetrofitManager(String baseUrl) {
        this.baseUrl = baseUrl;
        // Connect timeout 15 seconds, read timeout 30 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Synchronized so concurrent callers for the same key share one instance.
     */
    public static synchronized RetrofitManager getInstance(int which) {
        String url = Config.getServerUrl();
        RetrofitManager manager = INSTANCES.get(which);
        // After the configured URL changes, the next call rebuilds this key's instance. Services
        // created earlier keep the old base URL.
        if (manager == null || !manager.baseUrl.equals(url)) {
            manager = new RetrofitManager(url);
            INSTANCES.put(which, manager);
        }
        return manager;
    }

    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }
}
