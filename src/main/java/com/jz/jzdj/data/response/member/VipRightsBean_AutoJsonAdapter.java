/*
 * Reads and writes a VipRightsBean as a JSON object with image, title, desc and imageDef keys.
 * deserialize requires a JsonObject, decodes each value with its Type field and builds the bean
 * from the four results in constructor order. serialize takes the four getter values and adds them
 * back under the same keys.
 */
package com.jz.jzdj.data.response.member;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import autojson.AutoJsonAdapterBase;

public final class VipRightsBean_AutoJsonAdapter extends AutoJsonAdapterBase {
  private final Type imageType = String.class;

  private final Type titleType = String.class;

  private final Type descType = String.class;

  /**
   * Integer.class rather than int.class, so imageDef is handed to the constructor boxed and is not
   * unboxed.
   */
  private final Type imageDefType = Integer.class;

  public VipRightsBean_AutoJsonAdapter(Gson gson) {
    // Under LOWER_CASE_WITH_UNDERSCORES, imageDef maps to image_def, while the one-word keys stay
    // unchanged.
    super(gson, VipRightsBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
  }

  @Override
  public Object deserialize(JsonElement json, Type typeOfT,
      JsonDeserializationContext context) {
    // A null root, JsonNull, array or primitive raises JsonSyntaxException.
    if (!(json instanceof JsonObject)) {
      throw new JsonSyntaxException("Input is not a JsonObject");
    }
    JsonObject jsonObj = (JsonObject) json;
    // The order is image, title, desc, imageDef; the three Strings are adjacent, so reordering
    // them would compile and put values in the wrong fields.
    return new VipRightsBean(
      (String) deserialize(context, null, false,
        jsonObj.get(convertFieldName("image")),
        imageType, false),
      (String) deserialize(context, null, false,
        jsonObj.get(convertFieldName("title")),
        titleType, false),
      (String) deserialize(context, null, false,
        jsonObj.get(convertFieldName("desc")),
        descType, false),
      (Integer) deserialize(context, null, false,
        jsonObj.get(convertFieldName("imageDef")),
        imageDefType, false)
    );
  }

  @Override
  public JsonElement serialize(Object src, Type typeOfSrc,
      JsonSerializationContext context) {
    // Any src of another type throws ClassCastException here.
    VipRightsBean src_ = (VipRightsBean) src;
    JsonObject serialized = new JsonObject();
    serialized.add(convertFieldName("image"),
        serialize(context, null, false,
          src_.getImage(),
          imageType));
    serialized.add(convertFieldName("title"),
        serialize(context, null, false,
          src_.getTitle(),
          titleType));
    serialized.add(convertFieldName("desc"),
        serialize(context, null, false,
          src_.getDesc(),
          descType));
    serialized.add(convertFieldName("imageDef"),
        serialize(context, null, false,
          src_.getImageDef(),
          imageDefType));
    return serialized;
  }
}
