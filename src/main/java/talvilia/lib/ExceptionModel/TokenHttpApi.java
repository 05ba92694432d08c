/*
 * Retrofit interface that posts a form-encoded map to /oauth/token and emits the parsed TokenBean
 * as an RxJava Observable.
 */
package talvilia.lib.ExceptionModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TokenHttpApi {

    @FormUrlEncoded
    @POST("/oauth/token")
    Observable<TokenBean> refreshToken(@FieldMap Map<String, Object> map);

}
