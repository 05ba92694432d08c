/*
 * Sets the shared application context when the process starts and applies the saved day or night
 * theme before any screen is created.
 */
package com.zallatec.application

import android.app.Application
import android.content.Context

import androidx.appcompat.app.AppCompatDelegate

import talvilia.lib.utils.UserInfoUitls
import talvilia.lib.utils.app.AppContextUtils

class MyApplication : Application() {

  public companion object {

    lateinit var context: Context

    /**
     * Casts the stored context back to the application, so it works only after onCreate has
     * assigned it; an earlier call throws because the lateinit property is still unset.
     */
    fun getInstance(): MyApplication {
      return context as MyApplication
    }
  }

  override fun onCreate() {
    super.onCreate()
    context = this
    AppContextUtils.initAppContext(context)


    //上次保存的状态（夜间，白天）
    val userInfoUitls = UserInfoUitls.getInstance(context)
    if (userInfoUitls.isStyle()) {
      //设置夜间模式
      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
    } else {
      //设置日间模式
      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }


  }


}
