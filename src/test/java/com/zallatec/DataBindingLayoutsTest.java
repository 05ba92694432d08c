/*
 * Inflates every layout that either binding mapper knows, checking the generated class name and
 * that each public view field is set. It then binds the login screen's header config and checks
 * its title and left-button callback.
 */
package com.zallatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallatec.databinding.ActLoginBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import talvilia.lib.apphead.AppHeadConfig;
import talvilia.lib.apphead.AppHeadEventHandler;
import talvilia.lib.apphead.AppHeadStyle;

@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    @Test
    public void everyBoundLayoutGetsItsBindingAndTheHeadWorks() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        DataBinderMapper[] mappers = {new com.zallatec.DataBinderMapperImpl(), new talvilia.lib.DataBinderMapperImpl()};
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            for (DataBinderMapper mapper : mappers) {
                // A nonzero id means this mapper generated a binding for the layout under the tag
                // layout/<name>_0.
                if (mapper.getLayoutId("layout/" + name + "_0") != 0) {
                    ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), null, false);
                    StringBuilder impl = new StringBuilder();
                    for (String part : name.split("_")) {
                        // The expected class is the layout name in camel case plus BindingImpl:
                        // act_login gives ActLoginBindingImpl.
                        impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
                    }
                    assertEquals(name, impl + "BindingImpl", binding.getClass().getSimpleName());
                    // The view fields are declared on the generated binding that the Impl extends,
                    // so they are read from the superclass, and each must be non-null after
                    // inflation.
                    for (Field view : binding.getClass().getSuperclass().getFields()) {
                        assertNotNull(name + "." + view.getName(), view.get(binding));
                    }
                    bound++;
                }
            }
        }
        // Exactly 43 layouts are bound across both mappers; adding or removing a bound layout
        // changes this count.
        assertEquals(43, bound);

        List<String> clicks = new ArrayList<>();
        AppHeadStyle style = new AppHeadStyle();
        style.setAppTitle("登录");
        AppHeadConfig config = new AppHeadConfig();
        config.setAppHeadStyle(style);
        config.setAppHeadEventHandler(new AppHeadEventHandler(new AppHeadEventHandler.HeadEventListener() {
            @Override
            public void onClickLeftBt(View view) {
                clicks.add("left");
            }

            @Override
            public void onClickRightBt(View view) {
                clicks.add("right");
            }
        }));
        ActLoginBinding login = DataBindingUtil.inflate(inflater, R.layout.act_login, null, false);
        login.setHeadconfig(config);
        // executePendingBindings applies the header config at once rather than on the next frame,
        // so the title can be read straight away.
        login.executePendingBindings();
        assertNotNull(login.etPhone);
        assertEquals("登录", login.title.headTitle.getText().toString());
        login.title.headLeftLayout.performClick();
        // Only the left handler fired, and only once.
        assertEquals("[left]", clicks.toString());
    }
}
