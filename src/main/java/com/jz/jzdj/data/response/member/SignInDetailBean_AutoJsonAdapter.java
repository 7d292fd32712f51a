/*
 * Maps SignInDetailBean to and from a JSON object of eight keys: two booleans, four strings, a
 * list of SignInTaskBean and an AdInfo. The constructor fixes each field's Type once, and both
 * directions reuse it. deserialize reads every key, converts it through the base class with that
 * Type, and passes the eight results to the constructor in its parameter order. serialize walks
 * the same eight getters in the same order and adds one member for each, passing the context along
 * in both directions.
 */
package com.jz.jzdj.data.response.member;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;
import com.jz.jzdj.data.response.AdInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;

import autojson.AutoJsonAdapterBase;

public final class SignInDetailBean_AutoJsonAdapter extends AutoJsonAdapterBase {
    private final Type isShowType;

    private final Type canResignType;

    private final Type topTitleType;

    private final Type topDescType;

    private final Type bottomDescType;

    private final Type isSignedType;

    private final Type listType;

    private final Type adConfigType;

    public SignInDetailBean_AutoJsonAdapter(final Gson gson) {
        super(gson, SignInDetailBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);

        this.isShowType = Boolean.TYPE;
        this.canResignType = String.class;
        this.topTitleType = String.class;
        this.topDescType = String.class;
        this.bottomDescType = String.class;
        this.isSignedType = Boolean.TYPE;
        // The list Type is built from ArrayList together with SignInTaskBean, so the element class
        // is available to the conversion. A bare ArrayList.class would not carry it.
        this.listType = parameterizedType(ArrayList.class, new Type[]{SignInTaskBean.class});
        this.adConfigType = AdInfo.class;
    }

    @Override
    public Object deserialize(final JsonElement json, final Type unused, final JsonDeserializationContext context)
            {
        // Any element that is not a JSON object, including JsonNull and a Java null, stops here
        // with JsonSyntaxException before any field is read.
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }

        final JsonObject jsonObject = (JsonObject)json;

        // The last flag is true for the two booleans and false for the four strings, the list and
        // the ad config, so a new field needs its own choice. The two (boolean) casts unbox and
        // throw NullPointerException if their call yields null. The String, ArrayList and AdInfo
        // casts let null through to the constructor.
        return new SignInDetailBean(

                (boolean)deserialize(context, null, false, jsonObject.get(convertFieldName("isShow")), isShowType, true),
                (String)deserialize(context, null, false, jsonObject.get(convertFieldName("canResign")), canResignType, false),
                (String)deserialize(context, null, false, jsonObject.get(convertFieldName("topTitle")), topTitleType, false),
                (String)deserialize(context, null, false, jsonObject.get(convertFieldName("topDesc")), topDescType, false),
                (String)deserialize(context, null, false, jsonObject.get(convertFieldName("bottomDesc")), bottomDescType, false),
                (boolean)deserialize(context, null, false, jsonObject.get(convertFieldName("isSigned")), isSignedType, true),
                (ArrayList)deserialize(context, null, false, jsonObject.get(convertFieldName("list")), listType, false),
                (AdInfo)deserialize(context, null, false, jsonObject.get(convertFieldName("adConfig")), adConfigType, false)
        );
    }

    @Override
    public JsonElement serialize(final Object value, final Type unused,
            final JsonSerializationContext context) {
        final SignInDetailBean target = (SignInDetailBean)value;
        final JsonObject jsonObject = new JsonObject();

        // Keys go through convertFieldName, and the base class was given Gson's
        // LOWER_CASE_WITH_UNDERSCORES policy: "isShow" becomes "is_show" and "adConfig" becomes
        // "ad_config". The two boolean getters are named isShow and isSigned, not getX.
        jsonObject.add(convertFieldName("isShow"),  serialize(context, null, false, target.isShow(), isShowType));

        jsonObject.add(convertFieldName("canResign"),  serialize(context, null, false, target.getCanResign(), canResignType));

        jsonObject.add(convertFieldName("topTitle"),  serialize(context, null, false, target.getTopTitle(), topTitleType));

        jsonObject.add(convertFieldName("topDesc"),  serialize(context, null, false, target.getTopDesc(), topDescType));

        jsonObject.add(convertFieldName("bottomDesc"),  serialize(context, null, false, target.getBottomDesc(), bottomDescType));

        jsonObject.add(convertFieldName("isSigned"),  serialize(context, null, false, target.isSigned(), isSignedType));

        jsonObject.add(convertFieldName("list"),  serialize(context, null, false, target.getList(), listType));

        jsonObject.add(convertFieldName("adConfig"),  serialize(context, null, false, target.getAdConfig(), adConfigType));

        return jsonObject;
    }
}
