/*
 * Gathers small static helpers that append to a StringBuilder and then pass the built text on to a
 * logger or an OpenSSLProvider put, or put values into event params. One instance also acts as an
 * Interpolator, a Bundleable.Creator, an extractor constructor supplier, an HTTP log Logger and a
 * Callback. Its four overrides each forward their argument unchanged to one static library method
 * and return its result.
 */
package unnamed;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.media3.common.Bundleable;
import androidx.media3.common.Player;
import androidx.media3.extractor.DefaultExtractorsFactory;

import com.jz.jzdj.http.HttpLogInterceptor;
import com.jz.jzdj.http.HttpLogWriter;
import com.jz.jzdj.log.EventLogger;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import org.conscrypt.OpenSSLProvider;

import serviceimpl.DefaultServiceFactory;
import services.ServiceFactory;
import stat.db.PageInfo;
import support.Callback;

public final class AppBridge implements Interpolator, Bundleable.Creator,
        DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, HttpLogInterceptor.Logger, Callback {

    /**
     * The id is set on the view as a side effect, while the returned params are not attached to
     * it, so the caller must apply them.
     */
    public static LinearLayout.LayoutParams layoutParamsWithId(TextView view, int id, int width, int height) {
        view.setId(id);
        return new LinearLayout.LayoutParams(width, height);
    }

    /**
     * Returns the builder's whole contents, including text appended earlier. A null num appends
     * "null".
     */
    public static String appendAndBuild(StringBuilder builder, Integer num, char suffix) {
        builder.append(num);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The first key is the page name passed through PageInfo.resolve, not the raw page string.
     */
    public static void putPageParams(String page, EventLogger.EventParams params, String value, String key2, String value2) {
        params.put(PageInfo.resolve(page), value);
        params.put(key2, value2);
    }

    /**
     * The stored value is the builder's full text after both appends, not str alone.
     */
    public static void appendAndPut(StringBuilder builder, String valueOf, String str, OpenSSLProvider openSSLProvider, String key) {
        builder.append(valueOf);
        builder.append(str);
        openSSLProvider.put(key, builder.toString());
    }

    /**
     * The logged text is whatever builder already held followed by the throwable's toString, which
     * includes its class name and message.
     */
    public static void appendErrorAndReport(Throwable it, StringBuilder builder, com.igexin.c.a.c.a.c_2 logger) {
        builder.append(it.toString());
        logger.a(builder.toString());
    }

    // 直接构造服务实现，代替 ServiceLoader 查找
    public static Iterator loadServices() {
        // The iterator yields exactly one DefaultServiceFactory. Any failure while constructing it
        // is rethrown as ServiceConfigurationError, the error type ServiceLoader iteration uses.
        try {
            return Arrays.asList(new ServiceFactory[]{new DefaultServiceFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return Player.PositionInfo.a(bundle);
    }

    @Override
    public Constructor getConstructor() {
        return DefaultExtractorsFactory.b();
    }

    @Override
    public float getInterpolation(float f) {
        return Transition.h(f);
    }

    @Override
    public void log(String match, String page) {
        HttpLogWriter.b(match, page);
    }
}
