/*
 * Maps AdTimeConfig, a bean of seven int settings, to and from a JSON object for Gson. deserialize
 * reads each key, unboxes it and hands all seven to the AdTimeConfig constructor in one positional
 * call; serialize boxes each getter result and writes the same keys into a fresh object. The Java
 * names are already snake_case, so Gson's LOWER_CASE_WITH_UNDERSCORES policy given to the base
 * class leaves a name such as disable_slide_time unchanged, and
 * theater_detail_page_bottom_feeds_refresh_interval_v1 keeps its digit suffix.
 */
package com.jz.jzdj.data.response;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import autojson.AutoJsonAdapterBase;

public final class AdTimeConfig_AutoJsonAdapter extends AutoJsonAdapterBase {
    /**
     * Integer.TYPE is the primitive int class, and each following initializer copies the field
     * above it, so all seven fields hold int.class; the chain depends on Java running these
     * initializers in declaration order.
     */
    private final Type type$$disable_slide_time = Integer.TYPE;
    private final Type type$$look_video_exempt_ad_time = this.type$$disable_slide_time;
    private final Type type$$disable_slide_ad_point = this.type$$look_video_exempt_ad_time;
    private final Type type$$warm_start_trigger_interval = this.type$$disable_slide_ad_point;
    private final Type type$$theater_detail_page_vip_show_interval = this.type$$warm_start_trigger_interval;
    private final Type type$$theater_detail_page_bottom_feeds_refresh_interval_v1 = this.type$$theater_detail_page_vip_show_interval;
    private final Type type$$theater_detail_page_bottom_feeds_refresh_interval_v2 = this.type$$theater_detail_page_bottom_feeds_refresh_interval_v1;

    public AdTimeConfig_AutoJsonAdapter(Gson _gson) {
        // No further setup is needed here, because the field types are fixed by the initializers
        // above.
        super(_gson, AdTimeConfig.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public Object deserialize(JsonElement _json, Type type, JsonDeserializationContext _context) {
        if (_json instanceof JsonObject) {
            JsonObject _json2 = (JsonObject) _json;
            // The seven values are passed by position in the order disable_slide_time,
            // look_video_exempt_ad_time, disable_slide_ad_point, warm_start_trigger_interval, the
            // vip show interval, then the v1 and v2 refresh intervals. This order must match the
            // constructor's parameters; since all are int, a swap would compile unnoticed. Each
            // intValue() call throws NullPointerException if its read yields null.
            return new AdTimeConfig(((Integer) deserialize(_context, null, false, _json2.get(convertFieldName("disable_slide_time")), this.type$$disable_slide_time, true)).intValue(), ((Integer) deserialize(_context, null, false, _json2.get(convertFieldName("look_video_exempt_ad_time")), this.type$$look_video_exempt_ad_time, true)).intValue(), ((Integer) deserialize(_context, null, false, _json2.get(convertFieldName("disable_slide_ad_point")), this.type$$disable_slide_ad_point, true)).intValue(), ((Integer) deserialize(_context, null, false, _json2.get(convertFieldName("warm_start_trigger_interval")), this.type$$warm_start_trigger_interval, true)).intValue(), ((Integer) deserialize(_context, null, false, _json2.get(convertFieldName("theater_detail_page_vip_show_interval")), this.type$$theater_detail_page_vip_show_interval, true)).intValue(), ((Integer) deserialize(_context, null, false, _json2.get(convertFieldName("theater_detail_page_bottom_feeds_refresh_interval_v1")), this.type$$theater_detail_page_bottom_feeds_refresh_interval_v1, true)).intValue(), ((Integer) deserialize(_context, null, false, _json2.get(convertFieldName("theater_detail_page_bottom_feeds_refresh_interval_v2")), this.type$$theater_detail_page_bottom_feeds_refresh_interval_v2, true)).intValue());
        }
        // Arrays, primitives and JsonNull all land here, and no bean is built.
        throw new JsonSyntaxException("Input is not a JsonObject");
    }

    @Override
    public JsonElement serialize(Object _bean, Type type, JsonSerializationContext context) {
        // A value of any other type fails this cast with ClassCastException.
        AdTimeConfig _bean2 = (AdTimeConfig) _bean;
        JsonObject jsonObject = new JsonObject();
        // Keys are written in the same order they are read, and JsonObject keeps insertion order,
        // so the output lists them that way.
        jsonObject.add(convertFieldName("disable_slide_time"), serialize(context, null, false, Integer.valueOf(_bean2.getDisable_slide_time()), this.type$$disable_slide_time));
        jsonObject.add(convertFieldName("look_video_exempt_ad_time"), serialize(context, null, false, Integer.valueOf(_bean2.getLook_video_exempt_ad_time()), this.type$$look_video_exempt_ad_time));
        jsonObject.add(convertFieldName("disable_slide_ad_point"), serialize(context, null, false, Integer.valueOf(_bean2.getDisable_slide_ad_point()), this.type$$disable_slide_ad_point));
        jsonObject.add(convertFieldName("warm_start_trigger_interval"), serialize(context, null, false, Integer.valueOf(_bean2.getWarm_start_trigger_interval()), this.type$$warm_start_trigger_interval));
        jsonObject.add(convertFieldName("theater_detail_page_vip_show_interval"), serialize(context, null, false, Integer.valueOf(_bean2.getTheater_detail_page_vip_show_interval()), this.type$$theater_detail_page_vip_show_interval));
        jsonObject.add(convertFieldName("theater_detail_page_bottom_feeds_refresh_interval_v1"), serialize(context, null, false, Integer.valueOf(_bean2.getTheater_detail_page_bottom_feeds_refresh_interval_v1()), this.type$$theater_detail_page_bottom_feeds_refresh_interval_v1));
        jsonObject.add(convertFieldName("theater_detail_page_bottom_feeds_refresh_interval_v2"), serialize(context, null, false, Integer.valueOf(_bean2.getTheater_detail_page_bottom_feeds_refresh_interval_v2()), this.type$$theater_detail_page_bottom_feeds_refresh_interval_v2));
        return jsonObject;
    }
}
