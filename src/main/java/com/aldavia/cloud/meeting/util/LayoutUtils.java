/*
 * Resizes a view to the largest size that fits an available area while keeping the source aspect
 * ratio. The two autoScale overloads take that area either from the activity's screen size through
 * getScreenWH or from explicit width and height. Both pass it with the source size to scale and
 * apply the result through reLayout, which writes the view's layout params. Each step returns null
 * or does nothing on a missing activity or view, or on a non-positive size, and autoScale then
 * leaves the view untouched.
 */
package com.aldavia.cloud.meeting.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;

/**
 * @Description:   布局相关工作类
 * @File: LayoutUtils.java
 *
 */

public class LayoutUtils
{
    
    /**
     * Fits the view to the full screen in pixels; a null activity or any non-positive size leaves
     * the view as it is.
     */
    public static void autoScale(int srcWidth, int srcHeight
            , Activity act, View view)
    {
        Pair<Integer, Integer> screenWH = getScreenWH(act);
        if(screenWH == null)
        {
            return;
        }
        Pair<Integer, Integer> resultPair = scale(srcWidth, srcHeight
                , screenWH.first, screenWH.second);
        if(resultPair == null)
        {
            return;
        }
        reLayout(view, resultPair.first, resultPair.second);
    }
    
    /**
     * Same as the screen variant, but the caller supplies the area, for example a parent
     * container's measured size.
     */
    public static void autoScale(int srcWidth, int srcHeight
            , int availableWidth, int availableHeight
            , View view)
    {
        Pair<Integer, Integer> resultPair = scale(srcWidth, srcHeight
                , availableWidth, availableHeight);
        if(resultPair == null)
        {
            return;
        }
        reLayout(view, resultPair.first, resultPair.second);
    }
    
    /**
     * 获取屏幕宽高       <br>
     * 以{@link Pair}对象的方式返回宽高数        <br>
     * Pair.first为屏幕宽度，Pair.second为屏幕高度
     * @param act   {@link Activity}对象
     * @return      屏幕宽高的{@link Pair}对象
     */
    public static Pair<Integer, Integer> getScreenWH(Activity act)
    {
        if(act == null)
        {
            return null;
        }
        DisplayMetrics dm = new DisplayMetrics();
        // getMetrics fills widthPixels and heightPixels in the DisplayMetrics passed to it.
        act.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return new Pair<>(dm.widthPixels, dm.heightPixels);
    }
    
    /**
     * 根据可用宽高，
     *      将原始宽高按相同比例进行放置
     * @param srcWidth                  原始宽度
     * @param srcHeight                 原始高度
     * @param availableWidth            最大可用宽度
     * @param availableHeight           最大可用高度
     * @return                          经过缩放后宽高信息
     */
    public static Pair<Integer, Integer> scale(int srcWidth, int srcHeight
            , int availableWidth, int availableHeight)
    {
        Logger.d("srcWidth = %s, srcHeight = %s", srcWidth, srcHeight);
        Logger.d("availableWidth = %s, availableHeight = %s", availableWidth, availableHeight);
        // Rejecting zero here also keeps the divisions below from dividing by zero.
        if(srcWidth <= 0 || srcHeight <= 0 || availableWidth <= 0 || availableHeight <= 0)
        {
            return null;
        }
        int resultWidth,resultHeight;
        // 以浮点数的形式计算宽度缩放比例
        float widthRatio = availableWidth * 1f / srcWidth;
        // 以浮点数的形式计算高度缩放比例
        float heightRatio = availableHeight * 1f / srcHeight;
        // The smaller ratio decides which side fills the area; ties take the first branch.
        // Example: source 1920x1080 in 1000x1000 gives widthRatio 0.52 and heightRatio 0.93, so
        // width is 1000 and height is 1000*1080/1920 = 562, with the integer division truncating
        // the .5.
        if(widthRatio >= heightRatio)
        {
            /*
             * 宽度方向空间更充裕，则高度取可用高度，宽度按原始比例计算
             */
            resultWidth = availableHeight * srcWidth / srcHeight;
            // Example for this branch: source 1080x1920 in 1000x1000 gives height 1000 and width
            // 1000*1080/1920 = 562.
            resultHeight = availableHeight;
        }
        else
        {
            /*
             * 高度方向空间更充裕，则宽度取可用宽度，高度按原始比例计算
             */
            resultHeight = availableWidth * srcHeight / srcWidth;
            resultWidth = availableWidth;
        }
        Logger.d("resultWidth = %s, resultHeight = %s", resultWidth, resultHeight);
        return new Pair<>(resultWidth, resultHeight);
    }
    
    /**
     * 重新布局
     * @param view              需要更改的view
     * @param reWidth           更改的宽度
     * @param reHeight          更改的高度
     */
    public static void reLayout(View view, int reWidth, int reHeight)
    {
        if(view == null)
        {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The existing params object is edited in place and then set again, because
        // setLayoutParams is what makes the view request a new layout.
        params.width = reWidth;
        params.height = reHeight;
        view.setLayoutParams(params);
    }
}
