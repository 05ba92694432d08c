/*
 * Data Binding adapters that map custom layout attributes to view calls: image URLs are loaded
 * with Glide, and int attributes are resolved as color or drawable resource ids through the
 * application context. Each adapter logs its input before applying it, and no state is kept
 * between calls.
 */
package talvilia.lib.databind;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

import talvilia.lib.R;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.app.AppContextUtils;
import talvilia.lib.widget.StatusBarCompatUtils;

/**
 * 自定义的　DataBind 视图关联状态绑定的工具类。
 * 提供：ViewBindAdapter 的支持 模块。
 *
 */
public class TalviliaViewBindUtils {


    /**
     * Data Binding picks this overload when a view sets both imgUrl and imgFail; when only imgUrl
     * is set, the one-attribute overload below handles it.
     */
    @BindingAdapter({"imgUrl", "imgFail"})
    public static void loadImage(ImageView imgView, String imgPath, Drawable imgFail) {
        LogUtils.dd("CustomBindUtils", "图片地址aa:" + imgPath);
        // Glide is given the application context, so the request follows the app's lifetime rather
        // than that of the activity holding the view.
        Glide.with(AppContextUtils.getAppContext())
                .load(imgPath)
                .into(imgView);

    }


    @BindingAdapter({"imgUrl"})
    public static void loadImage(ImageView imgView, String imgPath) {
        LogUtils.dd("CustomBindUtils", "loadImage:" + imgPath);
        Glide.with(AppContextUtils.getAppContext())
                .load(imgPath)
                .into(imgView);


    }

    @BindingAdapter({"circleImgUrl"})
    public static void loadCircleImage(ImageView imgView, String imgPath) {
        LogUtils.dd("CustomBindUtils", "loadCircleImage:" + imgPath);
        Glide.with(AppContextUtils.getAppContext())
                .load(imgPath )
                .into(imgView);


    }

    /**
     * bgColor is a color resource id, not an ARGB value; 0 falls back to R.color.common_bg, so an
     * unset style still paints the shared background.
     */
    @BindingAdapter({"viewBackground"})
    public static void view_background(ViewGroup viewLayout, int bgColor) {
        LogUtils.dd("CustomBindUtils", "background:" + bgColor);
        if (bgColor == 0)
            viewLayout.setBackgroundColor(ContextCompat.getColor(AppContextUtils.getAppContext(), R.color.common_bg));
        else
            viewLayout.setBackgroundColor(ContextCompat.getColor(AppContextUtils.getAppContext(), bgColor));
    }

    @BindingAdapter({"viewVisibility"})
    public static void view_visibility(ViewGroup viewLayout, Integer iVisibility) {
        LogUtils.dd("CustomBindUtils", "view_visibility:" + iVisibility);
        // The value goes straight to setVisibility, so 0 means View.VISIBLE; a null Integer fails
        // on unboxing.
        viewLayout.setVisibility(iVisibility);
    }

    @BindingAdapter({"viewPaddingTop"})
    public static void view_padding_top(ViewGroup viewLayout, int iPaddingTop) {
        LogUtils.dd("CustomBindUtils", "view_padding_top:" + iPaddingTop);
        // Top padding is the status bar height read through the app context, and the left, right
        // and bottom padding are reset to 0.
        viewLayout.setPadding(0, StatusBarCompatUtils.getStatusBarHeight(AppContextUtils.getAppContext()), 0, 0);
    }

    @BindingAdapter({"viewTextColor"})
    public static void view_text_color(TextView viewLayout, int textColor) {
        LogUtils.dd("CustomBindUtils", "view_text_color:" + textColor);
        // A 0 id leaves the current text color untouched instead of resolving a resource that does
        // not exist.
        if (textColor != 0)
            viewLayout.setTextColor(ContextCompat.getColor(AppContextUtils.getAppContext(), textColor));
    }

    @BindingAdapter({"viewDrawableRightImg"})
    public static void view_drawable_right_img(TextView view, @DrawableRes int imgId) {
        LogUtils.dd("CustomBindUtils", "view_drawable_right_img:" + imgId);
        if (imgId != 0) {
            Drawable close = ContextCompat.getDrawable(AppContextUtils.getAppContext(), imgId);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; without this the icon would have empty bounds. Passing null for
            // the other sides clears any drawables there.
            close.setBounds(0, 0, close.getMinimumWidth(), close.getMinimumHeight());
            view.setCompoundDrawables(null, null, close, null);
        }
    }

    @BindingAdapter({"viewDrawableLeftImg"})
    public static void view_drawable_left_img(TextView view, @DrawableRes int imgId) {
        LogUtils.dd("CustomBindUtils", "view_drawable_left_img:" + imgId);
        if (imgId != 0) {
            Drawable close = ContextCompat.getDrawable(AppContextUtils.getAppContext(), imgId);
            close.setBounds(0, 0, close.getMinimumWidth(), close.getMinimumHeight());
            view.setCompoundDrawables(close, null, null, null);
        }
    }




}
