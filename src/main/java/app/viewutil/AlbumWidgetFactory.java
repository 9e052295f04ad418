/*
 * Builds Album library Widget styles from the given context's color resources. Both builders use a
 * light widget builder with status bar, toolbar and check-selector colors, plus a dark button
 * style using the button colors. createDefaultWidget sets no title. createWidgetWithTitleRes
 * resolves a string resource and delegates to createWidgetWithTitle, which repeats the same
 * styling and adds the title. A change to the shared styling has to be made in both builders to
 * keep them alike.
 */
package app.viewutil;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;

import com.synovia.base.R;
import com.yanzhenjie.album.api.widget.Widget;

/**
 * 相册样式工厂
 */
public final class AlbumWidgetFactory {

    /**
     * 创建默认的widget
     */
    public static Widget createDefaultWidget(Context context) {
        // 创建widget
        Widget.Builder widgetBuilder = Widget.newLightBuilder(context);
        // The status bar takes colorPrimaryDark and the toolbar takes colorPrimary. Media items
        // and buckets both use colorControlNormal for unchecked and colorControlActivated for
        // checked.
        widgetBuilder
                .statusBarColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
                .toolBarColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .mediaItemCheckSelector(
                        ContextCompat.getColor(context, R.color.colorControlNormal),
                        ContextCompat.getColor(context, R.color.colorControlActivated))
                .bucketItemCheckSelector(
                        ContextCompat.getColor(context, R.color.colorControlNormal),
                        ContextCompat.getColor(context, R.color.colorControlActivated));

        // 创建按钮样式。
        Widget.ButtonStyle.Builder buttonStyleBuilder = Widget.ButtonStyle.newDarkBuilder(context);
        // The button selector pairs buttonPrimary with buttonPrimaryDark.
        buttonStyleBuilder
                .setButtonSelector(
                        ContextCompat.getColor(context, R.color.buttonPrimary),
                        ContextCompat.getColor(context, R.color.buttonPrimaryDark)); // 设置按钮的颜色状态

        // The button style must be set on the builder before build, because the returned Widget is
        // made from the builder's state at that moment.
        widgetBuilder.buttonStyle(buttonStyleBuilder.build());

        return widgetBuilder.build();
    }

    /**
     * 创建自定标题的widget
     */
    public static Widget createWidgetWithTitleRes(Context context, @StringRes int title) {
        // Resolves the resource first so that both titled variants share one configuration path.
        String buttonText = context.getString(title);
        return createWidgetWithTitle(context, buttonText);
    }

    /**
     * 创建自定标题的widget
     */
    public static Widget createWidgetWithTitle(Context context, String title) {
        Widget.Builder widgetBuilder = Widget.newLightBuilder(context);
        // Identical to the styling in createDefaultWidget; edit both together.
        widgetBuilder
                .statusBarColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
                .toolBarColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .mediaItemCheckSelector(
                        ContextCompat.getColor(context, R.color.colorControlNormal),
                        ContextCompat.getColor(context, R.color.colorControlActivated))
                .bucketItemCheckSelector(
                        ContextCompat.getColor(context, R.color.colorControlNormal),
                        ContextCompat.getColor(context, R.color.colorControlActivated));

        Widget.ButtonStyle.Builder buttonStyleBuilder = Widget.ButtonStyle.newDarkBuilder(context);
        buttonStyleBuilder
                .setButtonSelector(
                        ContextCompat.getColor(context, R.color.buttonPrimary),
                        ContextCompat.getColor(context, R.color.buttonPrimaryDark)); //按钮的颜色状态

        // The title is the only setting that differs from the default widget.
        widgetBuilder.buttonStyle(buttonStyleBuilder.build())//按钮及文字
                .title(title);

        return widgetBuilder.build();
    }
}
