/*
 * Unrelated one-line helpers. They build an ImageView with an id, take a substring whose end is
 * counted from the string's length, fill a SparseArray pair, log an UnsatisfiedLinkError, compare
 * a type string, and run two null checks before an interface test. As a Bundleable.Creator it
 * delegates to ColorInfo.a.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.ImageView;

import androidx.media3.common.Bundleable;
import androidx.media3.common.ColorInfo;
import androidx.recyclerview.widget.RecyclerView;

import com.byazt.jk.ck;
import com.bytedance.vcloud.cacheModule.utils.CmLog;
import com.drake.brv.BindingAdapter;

import java.lang.reflect.Modifier;

public final class MiscUtils implements Bundleable.Creator {

    public static ImageView imageViewWithId(Context context, int info) {
        ImageView it = new ImageView(context);
        it.setId(info);
        return it;
    }

    // 截取 [start, 长度 + value) 区间
    public static String substring(String str, int value, int start) {
        // Example: for "abcdef", start 1 and value -2 give end 4 and return "bcd". A positive
        // value, or a start past the end, throws StringIndexOutOfBoundsException.
        String substring = str.substring(start, str.length() + value);
        return substring;
    }

    /**
     * info is stored boxed under itemB and the class under itemA. If the two keys are equal, the
     * class overwrites info.
     */
    public static void putPair(int info, SparseArray array, int itemB, int itemA, Class clazz) {
        array.put(itemB, Integer.valueOf(info));
        array.put(itemA, clazz);
    }

    /**
     * sbTag supplies the message text and str is passed as the first argument to CmLog.w.
     */
    public static void logLinkError(UnsatisfiedLinkError unsatisfiedLinkError, StringBuilder sbTag, String str) {
        sbTag.append(unsatisfiedLinkError.getMessage());
        CmLog.w(str, sbTag.toString());
    }

    public static boolean typeEquals(ck matchType, String str) {
        // TextUtils.equals treats two nulls as equal.
        return TextUtils.equals(matchType.nv().getType(), str);
    }

    public static boolean checkIsInterface(BindingAdapter adapter, String adapterName, RecyclerView recyclerView, String recyclerViewName, Class className) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, adapterName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, recyclerViewName);
        // adapter and recyclerView are only null-checked, so the result depends on className
        // alone.
        return Modifier.isInterface(className.getModifiers());
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return ColorInfo.a(bundle);
    }
}
