/*
 * Maps a VipPayOrderDetailBean to and from a JSON object with fifteen keys, one of them a nested
 * bank_card_info value decoded as SingleBindCard. deserialize rejects anything but a JsonObject
 * and decodes each key with the base helper and its Type field. It passes the fifteen results in
 * order to the constructor. serialize walks the getters in the same order and adds one key per
 * value. The three int fields, orderTime, payType and type, share one Type object, and each is
 * unboxed on the way in.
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

public final class VipPayOrderDetailBean_AutoJsonAdapter extends AutoJsonAdapterBase {
  private final Type accountType = String.class;

  /**
   * This int.class instance is the Type for orderTime, payType and type; payTypeType and typeType
   * below refer to this same object.
   */
  private final Type orderTimeType = int.class;

  private final Type productNameType = String.class;

  /**
   * Boolean.class, so hasTag reaches the constructor boxed and is never unboxed, unlike the int
   * fields.
   */
  private final Type hasTagType = Boolean.class;

  private final Type tagUrlType = String.class;

  private final Type priceType = String.class;

  private final Type marketPriceType = String.class;

  private final Type descType = String.class;

  /**
   * Field initializers run in declaration order and cannot read a field declared later, so
   * orderTimeType must stay above this line and this line must stay above typeType.
   */
  private final Type payTypeType = orderTimeType;

  private final Type amountSavedType = String.class;

  /**
   * Target Type for the nested bank_card_info value, whose decoded result is cast to
   * SingleBindCard.
   */
  private final Type bankCardInfoType = SingleBindCard.class;

  private final Type nanGuaVipPicType = String.class;

  private final Type pumpkinDownloadUrlType = String.class;

  private final Type pumpkinDownloadPicType = String.class;

  private final Type typeType = payTypeType;

  public VipPayOrderDetailBean_AutoJsonAdapter(Gson gson) {
    // Gson's LOWER_CASE_WITH_UNDERSCORES policy maps pumpkinDownloadUrl to pumpkin_download_url
    // and leaves bank_card_info unchanged.
    super(gson, VipPayOrderDetailBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
  }

  @Override
  public Object deserialize(JsonElement json, Type typeOfT,
      JsonDeserializationContext context) {
    // A null root, JsonNull, array or primitive fails this check and raises JsonSyntaxException.
    if (!(json instanceof JsonObject)) {
      throw new JsonSyntaxException("Input is not a JsonObject");
    }
    JsonObject jsonObj = (JsonObject) json;
    // Argument order is the constructor's parameter order; many String arguments are adjacent, so
    // a reorder among them would compile and misplace values. The Integer results for orderTime,
    // payType and type are unboxed with intValue(), so each must be non-null. The last helper
    // argument is true for those three and also for nanGuaVipPic, pumpkinDownloadUrl and
    // pumpkinDownloadPic, which stay Strings and are not unboxed.
    return new VipPayOrderDetailBean(
      (String) deserialize(context, null, false,
        jsonObj.get(convertFieldName("account")),
        accountType, false),
      ((Integer) deserialize(context, null, false,
        jsonObj.get(convertFieldName("orderTime")),
        orderTimeType, true)).intValue(),
      (String) deserialize(context, null, false,
        jsonObj.get(convertFieldName("productName")),
        productNameType, false),
      (Boolean) deserialize(context, null, false,
        jsonObj.get(convertFieldName("hasTag")),
        hasTagType, false),
      (String) deserialize(context, null, false,
        jsonObj.get(convertFieldName("tagUrl")),
        tagUrlType, false),
      (String) deserialize(context, null, false,
        jsonObj.get(convertFieldName("price")),
        priceType, false),
      (String) deserialize(context, null, false,
        jsonObj.get(convertFieldName("marketPrice")),
        marketPriceType, false),
      (String) deserialize(context, null, false,
        jsonObj.get(convertFieldName("desc")),
        descType, false),
      ((Integer) deserialize(context, null, false,
        jsonObj.get(convertFieldName("payType")),
        payTypeType, true)).intValue(),
      (String) deserialize(context, null, false,
        jsonObj.get(convertFieldName("amountSaved")),
        amountSavedType, false),
      (SingleBindCard) deserialize(context, null, false,
        jsonObj.get(convertFieldName("bank_card_info")),
        bankCardInfoType, false),
      (String) deserialize(context, null, false,
        jsonObj.get(convertFieldName("nanGuaVipPic")),
        nanGuaVipPicType, true),
      (String) deserialize(context, null, false,
        jsonObj.get(convertFieldName("pumpkinDownloadUrl")),
        pumpkinDownloadUrlType, true),
      (String) deserialize(context, null, false,
        jsonObj.get(convertFieldName("pumpkinDownloadPic")),
        pumpkinDownloadPicType, true),
      ((Integer) deserialize(context, null, false,
        jsonObj.get(convertFieldName("type")),
        typeType, true)).intValue()
    );
  }

  @Override
  public JsonElement serialize(Object src, Type typeOfSrc,
      JsonSerializationContext context) {
    // Any src of another type throws ClassCastException here.
    VipPayOrderDetailBean src_ = (VipPayOrderDetailBean) src;
    JsonObject serialized = new JsonObject();
    // Keys go in constructor order; JsonObject keeps insertion order, so serialized output follows
    // the same sequence.
    serialized.add(convertFieldName("account"),
        serialize(context, null, false,
          src_.getAccount(),
          accountType));
    serialized.add(convertFieldName("orderTime"),
        serialize(context, null, false,
          src_.getOrderTime(),
          orderTimeType));
    serialized.add(convertFieldName("productName"),
        serialize(context, null, false,
          src_.getProductName(),
          productNameType));
    serialized.add(convertFieldName("hasTag"),
        serialize(context, null, false,
          src_.getHasTag(),
          hasTagType));
    serialized.add(convertFieldName("tagUrl"),
        serialize(context, null, false,
          src_.getTagUrl(),
          tagUrlType));
    serialized.add(convertFieldName("price"),
        serialize(context, null, false,
          src_.getPrice(),
          priceType));
    serialized.add(convertFieldName("marketPrice"),
        serialize(context, null, false,
          src_.getMarketPrice(),
          marketPriceType));
    serialized.add(convertFieldName("desc"),
        serialize(context, null, false,
          src_.getDesc(),
          descType));
    serialized.add(convertFieldName("payType"),
        serialize(context, null, false,
          src_.getPayType(),
          payTypeType));
    serialized.add(convertFieldName("amountSaved"),
        serialize(context, null, false,
          src_.getAmountSaved(),
          amountSavedType));
    // The nested card comes from getBank_card_info() and is written under the same key that
    // deserialize reads.
    serialized.add(convertFieldName("bank_card_info"),
        serialize(context, null, false,
          src_.getBank_card_info(),
          bankCardInfoType));
    serialized.add(convertFieldName("nanGuaVipPic"),
        serialize(context, null, false,
          src_.getNanGuaVipPic(),
          nanGuaVipPicType));
    serialized.add(convertFieldName("pumpkinDownloadUrl"),
        serialize(context, null, false,
          src_.getPumpkinDownloadUrl(),
          pumpkinDownloadUrlType));
    serialized.add(convertFieldName("pumpkinDownloadPic"),
        serialize(context, null, false,
          src_.getPumpkinDownloadPic(),
          pumpkinDownloadPicType));
    serialized.add(convertFieldName("type"),
        serialize(context, null, false,
          src_.getType(),
          typeType));
    return serialized;
  }
}
