/*
 * Gson adapter that writes and reads UserConfigData as a JSON object holding its two nested
 * configs. Each nested value goes through the base class's serialize and deserialize helpers with
 * its matching class.
 */
package com.jz.jzdj.app.config.user;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;
import com.jz.jzdj.app.player.barrage.data.BarrageConfig;
import com.jz.jzdj.data.response.FeedRefreshConfig;

import java.lang.reflect.Type;

import autojson.AutoJsonAdapterBase;

public final class UserConfigData_AutoJsonAdapter extends AutoJsonAdapterBase {
	public final Class barrageConfigClass;
	public final Class feedRefreshConfigClass;

	public UserConfigData_AutoJsonAdapter(final Gson gson) {
		// Keys come from convertFieldName, and the base is given Gson's
		// LOWER_CASE_WITH_UNDERSCORES policy, under which ecpmConfig maps to ecpm_config.
		super(gson, UserConfigData.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
		feedRefreshConfigClass = FeedRefreshConfig.class;
		barrageConfigClass = BarrageConfig.class;
	}

	@Override
	public final JsonElement serialize(final Object obj, final Type type, final JsonSerializationContext context) {
		UserConfigData thisObj = UserConfigData.class.cast(obj);
		JsonObject jsonObject = new JsonObject();
		jsonObject.add(convertFieldName("ecpmConfig"), serialize(context, null, false, thisObj.ecpmConfig, feedRefreshConfigClass));
		jsonObject.add(convertFieldName("barrageConfig"), serialize(context, null, false, thisObj.barrageConfig, barrageConfigClass));
		return jsonObject;
	}

	@Override
	public final Object deserialize(final JsonElement json, final Type type, final JsonDeserializationContext context) {
		// Any non-object input, including JSON null and arrays, is rejected with
		// JsonSyntaxException. For an object, the two values are read in the constructor's order:
		// the ecpm config first, then the barrage config.
		if ((json instanceof JsonObject)) {
			JsonObject jsonObject = (JsonObject) json;
			return new UserConfigData((FeedRefreshConfig) deserialize(context, null, false, jsonObject.get(convertFieldName("ecpmConfig")), feedRefreshConfigClass, true), (BarrageConfig) deserialize(context, null, false, jsonObject.get(convertFieldName("barrageConfig")), barrageConfigClass, true));
		} else {
			throw new JsonSyntaxException("Input is not a JsonObject");
		}
	}
}
