/*
 * Maps VipGoodsBean to and from JSON through Gson's serializer and deserializer hooks, and uses
 * the same bean type one level down for originProduct. deserialize checks that the input is an
 * object and reads each key with JsonObject.get. It hands that element and a per-key Type token to
 * the base helper, casts the result, and passes all values positionally to the bean constructor.
 * serialize goes the other way: each getter's value is written into a new JsonObject. The Type
 * fields are the only state; they are set once per instance and read by both methods.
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

/**
 * Gson adapter that reads and writes VipGoodsBean as one JSON object with 45 keys. Both methods
 * use the same literal names in the same order, so a key renamed or dropped on one side only
 * breaks the round trip.
 */
public final class VipGoodsBean_AutoJsonAdapter extends AutoJsonAdapterBase {
  /**
   * The naming policy goes to the base together with the bean class; Gson's
   * LOWER_CASE_WITH_UNDERSCORES turns productId into product_id and leaves names without capitals,
   * such as default_pay_type or bottom_text, unchanged.
   */
  public VipGoodsBean_AutoJsonAdapter(Gson gson) {
    super(gson, VipGoodsBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
  }

  /**
   * Each key has one Type token, used by both deserialize and serialize, so a field's declared
   * type changes in one place here. The cast at the read site must still accept whatever object
   * the helper returns for that token.
   */
  private final Type type$$productId = String.class;

  private final Type type$$productName = String.class;

  private final Type type$$price = String.class;

  private final Type type$$marketPrice = String.class;

  private final Type type$$dailyPrice = String.class;

  private final Type type$$tag = String.class;

  /**
   * Primitive tokens (int, long, boolean) go with primitive locals. The Boolean and Integer tokens
   * further down go with boxed locals, which can hold null.
   */
  private final Type type$$rechargeType = int.class;

  private final Type type$$tagSelected = String.class;

  private final Type type$$checked = boolean.class;

  /**
   * Typed as the enclosing bean, so an originProduct object is itself read and written as a
   * VipGoodsBean with its own keys, one level of recursion for each level of nesting in the data.
   */
  private final Type type$$originProduct = VipGoodsBean.class;

  private final Type type$$timeoutSeconds = long.class;

  private final Type type$$autoRene = boolean.class;

  private final Type type$$desc = String.class;

  private final Type type$$amountSaved = String.class;

  private final Type type$$limitedTimePrice = String.class;

  private final Type type$$limitedTimeAmountSaved = String.class;

  private final Type type$$limitedTimePriceSeconds = long.class;

  private final Type type$$tagIconUrl = String.class;

  private final Type type$$tagSelectedIconUrl = String.class;

  private final Type type$$tagIconSmallUrl = String.class;

  private final Type type$$tagSelectedIconSmallUrl = String.class;

  private final Type type$$payWay = VipPayWay.class;

  private final Type type$$default_pay_type = String.class;

  private final Type type$$showAnimation = Boolean.class;

  private final Type type$$isReduceGood = Boolean.class;

  private final Type type$$richDesc = RichDesc.class;

  private final Type type$$briefRichDesc = RichDesc.class;

  private final Type type$$defaultSelect = boolean.class;

  private final Type type$$payMethod = PayMethod.class;

  private final Type type$$tagDesc = String.class;

  private final Type type$$virtualNum = Integer.class;

  private final Type type$$virtualFreeNum = Integer.class;

  private final Type type$$type = int.class;

  private final Type type$$nanGuaVipIcon = String.class;

  private final Type type$$nanGuaVipPic = String.class;

  private final Type type$$duration_desc = String.class;

  private final Type type$$pumpkinTitle = String.class;

  private final Type type$$pumpkinSubTitle = String.class;

  private final Type type$$supportsBankCardPayment = Boolean.class;

  private final Type type$$pumpkinDownloadUrl = String.class;

  private final Type type$$pumpkinDownloadPic = String.class;

  private final Type type$$bottom_text = String.class;

  /**
   * Fully qualified because VipGoodsRichDesc is in the parent package com.jz.jzdj.data.response,
   * which is not imported here.
   */
  private final Type type$$renewDiscountDesc = com.jz.jzdj.data.response.VipGoodsRichDesc.class;

  private final Type type$$renewDiscountPrice = String.class;

  private final Type type$$renewOriginPrice = String.class;

  @Override
  public Object deserialize(JsonElement json, Type type, JsonDeserializationContext ctx) {
    // A Java null, a JsonNull, an array or a JSON primitive all fail instanceof JsonObject and end
    // in JsonSyntaxException; only an object gets past.
    if (!(json instanceof JsonObject)) {
      throw new JsonSyntaxException("Input is not a JsonObject");
    }
    JsonObject jObj = (JsonObject)json;
    // JsonObject.get returns null for a missing key, so an absent key reaches the helper as a null
    // element instead of failing here; what the helper returns then decides whether the cast and
    // any unboxing succeed.
    String productId_ = (String) deserialize(ctx, null, false, jObj.get(convertFieldName("productId")), type$$productId, false);
    String productName_ = (String) deserialize(ctx, null, false, jObj.get(convertFieldName("productName")), type$$productName, false);
    // Prices and amounts (price, marketPrice, dailyPrice, amountSaved, the limited-time and renew
    // prices) are held as Strings, so this adapter does no numeric parsing of them.
    String price_ = (String) deserialize(ctx, null, false, jObj.get(convertFieldName("price")), type$$price, false);
    String marketPrice_ = (String) deserialize(ctx, null, false, jObj.get(convertFieldName("marketPrice")), type$$marketPrice, false);
    String dailyPrice_ = (String) deserialize(ctx, null, false, jObj.get(convertFieldName("dailyPrice")), type$$dailyPrice, false);
    String tag_ = (String) deserialize(ctx, null, false, jObj.get(convertFieldName("tag")), type$$tag, false);
    // The last argument is true here and for every primitive key. It is also true for several
    // String keys (default_pay_type, nanGuaVipIcon through pumpkinSubTitle, pumpkinDownloadUrl,
    // pumpkinDownloadPic, bottom_text), so it does not simply mark primitives. Unboxing into int
    // throws NullPointerException if the helper returns null.
    int rechargeType_ = (Integer) deserialize(ctx, null, false, jObj.get(convertFieldName("rechargeType")), type$$rechargeType, true);
    String tagSelected_ = (String) deserialize(ctx, null, false, jObj.get(convertFieldName("tagSelected")), type$$tagSelected, false);
    boolean checked_ = (Boolean) deserialize(ctx, null, false, jObj.get(convertFieldName("checked")), type$$checked, true);
    VipGoodsBean originProduct_ = (VipGoodsBean) deserialize(ctx, null, false, jObj.get(convertFieldName("originProduct")), type$$originProduct, false);
    // The cast must be Long to match the long local; as with the other primitive keys, a null
    // result throws NullPointerException when unboxed.
    long timeoutSeconds_ = (Long) deserialize(ctx, null, false, jObj.get(convertFieldName("timeoutSeconds")), type$$timeoutSeconds, true);
    boolean autoRene_ = (Boolean) deserialize(ctx, null, false, jObj.get(convertFieldName("autoRene")), type$$autoRene, true);
    String desc_ = (String) deserialize(ctx, null, false, jObj.get(convertFieldName("desc")), type$$desc, false);
    String amountSaved_ = (String) deserialize(ctx, null, false, jObj.get(convertFieldName("amountSaved")), type$$amountSaved, false);
    String limitedTimePrice_ = (String) deserialize(ctx, null, false, jObj.get(convertFieldName("limitedTimePrice")), type$$limitedTimePrice, false);
    String limitedTimeAmountSaved_ = (String) deserialize(ctx, null, false, jObj.get(convertFieldName("limitedTimeAmountSaved")), type$$limitedTimeAmountSaved, false);
    long limitedTimePriceSeconds_ = (Long) deserialize(ctx, null, false, jObj.get(convertFieldName("limitedTimePriceSeconds")), type$$limitedTimePriceSeconds, true);
    String tagIconUrl_ = (String) deserialize(ctx, null, false, jObj.get(convertFieldName("tagIconUrl")), type$$tagIconUrl, false);
    String tagSelectedIconUrl_ = (String) deserialize(ctx, null, false, jObj.get(convertFieldName("tagSelectedIconUrl")), type$$tagSelectedIconUrl, false);
    String tagIconSmallUrl_ = (String) deserialize(ctx, null, false, jObj.get(convertFieldName("tagIconSmallUrl")), type$$tagIconSmallUrl, false);
    String tagSelectedIconSmallUrl_ = (String) deserialize(ctx, null, false, jObj.get(convertFieldName("tagSelectedIconSmallUrl")), type$$tagSelectedIconSmallUrl, false);
    VipPayWay payWay_ = (VipPayWay) deserialize(ctx, null, false, jObj.get(convertFieldName("payWay")), type$$payWay, false);
    String default_pay_type_ = (String) deserialize(ctx, null, false, jObj.get(convertFieldName("default_pay_type")), type$$default_pay_type, true);
    // The boxed locals (showAnimation, isReduceGood, supportsBankCardPayment, virtualNum,
    // virtualFreeNum) keep the result as is, so a null passes straight into the constructor with
    // no unboxing.
    Boolean showAnimation_ = (Boolean) deserialize(ctx, null, false, jObj.get(convertFieldName("showAnimation")), type$$showAnimation, false);
    Boolean isReduceGood_ = (Boolean) deserialize(ctx, null, false, jObj.get(convertFieldName("isReduceGood")), type$$isReduceGood, false);
    // richDesc and briefRichDesc share one class but keep separate tokens and keys, so either one
    // can be retyped on its own.
    RichDesc richDesc_ = (RichDesc) deserialize(ctx, null, false, jObj.get(convertFieldName("richDesc")), type$$richDesc, false);
    RichDesc briefRichDesc_ = (RichDesc) deserialize(ctx, null, false, jObj.get(convertFieldName("briefRichDesc")), type$$briefRichDesc, false);
    boolean defaultSelect_ = (Boolean) deserialize(ctx, null, false, jObj.get(convertFieldName("defaultSelect")), type$$defaultSelect, true);
    PayMethod payMethod_ = (PayMethod) deserialize(ctx, null, false, jObj.get(convertFieldName("payMethod")), type$$payMethod, false);
    String tagDesc_ = (String) deserialize(ctx, null, false, jObj.get(convertFieldName("tagDesc")), type$$tagDesc, false);
    Integer virtualNum_ = (Integer) deserialize(ctx, null, false, jObj.get(convertFieldName("virtualNum")), type$$virtualNum, false);
    Integer virtualFreeNum_ = (Integer) deserialize(ctx, null, false, jObj.get(convertFieldName("virtualFreeNum")), type$$virtualFreeNum, false);
    // The JSON key is literally type; type_ holds its int value and is separate from the method's
    // Type parameter named type.
    int type_ = (Integer) deserialize(ctx, null, false, jObj.get(convertFieldName("type")), type$$type, true);
    String nanGuaVipIcon_ = (String) deserialize(ctx, null, false, jObj.get(convertFieldName("nanGuaVipIcon")), type$$nanGuaVipIcon, true);
    String nanGuaVipPic_ = (String) deserialize(ctx, null, false, jObj.get(convertFieldName("nanGuaVipPic")), type$$nanGuaVipPic, true);
    String duration_desc_ = (String) deserialize(ctx, null, false, jObj.get(convertFieldName("duration_desc")), type$$duration_desc, true);
    String pumpkinTitle_ = (String) deserialize(ctx, null, false, jObj.get(convertFieldName("pumpkinTitle")), type$$pumpkinTitle, true);
    String pumpkinSubTitle_ = (String) deserialize(ctx, null, false, jObj.get(convertFieldName("pumpkinSubTitle")), type$$pumpkinSubTitle, true);
    // supportsBankCardPayment breaks the run of true-flag Strings around it and is read with
    // false, like the other boxed Booleans.
    Boolean supportsBankCardPayment_ = (Boolean) deserialize(ctx, null, false, jObj.get(convertFieldName("supportsBankCardPayment")), type$$supportsBankCardPayment, false);
    String pumpkinDownloadUrl_ = (String) deserialize(ctx, null, false, jObj.get(convertFieldName("pumpkinDownloadUrl")), type$$pumpkinDownloadUrl, true);
    String pumpkinDownloadPic_ = (String) deserialize(ctx, null, false, jObj.get(convertFieldName("pumpkinDownloadPic")), type$$pumpkinDownloadPic, true);
    String bottom_text_ = (String) deserialize(ctx, null, false, jObj.get(convertFieldName("bottom_text")), type$$bottom_text, true);
    com.jz.jzdj.data.response.VipGoodsRichDesc renewDiscountDesc_ = (com.jz.jzdj.data.response.VipGoodsRichDesc) deserialize(ctx, null, false, jObj.get(convertFieldName("renewDiscountDesc")), type$$renewDiscountDesc, false);
    String renewDiscountPrice_ = (String) deserialize(ctx, null, false, jObj.get(convertFieldName("renewDiscountPrice")), type$$renewDiscountPrice, false);
    String renewOriginPrice_ = (String) deserialize(ctx, null, false, jObj.get(convertFieldName("renewOriginPrice")), type$$renewOriginPrice, false);
    // This is a 45-argument positional call with long runs of adjacent Strings. Swapping two of
    // them still compiles but puts each value in the other's field, so the order must match
    // VipGoodsBean's constructor exactly.
    return new VipGoodsBean(productId_, productName_, price_, marketPrice_, dailyPrice_, tag_, rechargeType_, tagSelected_, checked_, originProduct_, timeoutSeconds_, autoRene_, desc_, amountSaved_, limitedTimePrice_, limitedTimeAmountSaved_, limitedTimePriceSeconds_, tagIconUrl_, tagSelectedIconUrl_, tagIconSmallUrl_, tagSelectedIconSmallUrl_, payWay_, default_pay_type_, showAnimation_, isReduceGood_, richDesc_, briefRichDesc_, defaultSelect_, payMethod_, tagDesc_, virtualNum_, virtualFreeNum_, type_, nanGuaVipIcon_, nanGuaVipPic_, duration_desc_, pumpkinTitle_, pumpkinSubTitle_, supportsBankCardPayment_, pumpkinDownloadUrl_, pumpkinDownloadPic_, bottom_text_, renewDiscountDesc_, renewDiscountPrice_, renewOriginPrice_);
  }

  @Override
  public JsonElement serialize(Object obj, Type type, JsonSerializationContext ctx) {
    // The cast throws ClassCastException for any other class, and a null obj throws
    // NullPointerException at the first getter before anything is written.
    VipGoodsBean target = (VipGoodsBean)obj;
    JsonObject jObj = new JsonObject();
    // Each pair reads one getter and adds it under the same literal name that deserialize reads.
    // JsonObject.add replaces an existing key, so a name typed twice would silently lose the
    // earlier value.
    String productId_ = target.getProductId();
    jObj.add(convertFieldName("productId"), serialize(ctx, null, false, productId_, type$$productId));
    String productName_ = target.getProductName();
    jObj.add(convertFieldName("productName"), serialize(ctx, null, false, productName_, type$$productName));
    String price_ = target.getPrice();
    jObj.add(convertFieldName("price"), serialize(ctx, null, false, price_, type$$price));
    String marketPrice_ = target.getMarketPrice();
    jObj.add(convertFieldName("marketPrice"), serialize(ctx, null, false, marketPrice_, type$$marketPrice));
    String dailyPrice_ = target.getDailyPrice();
    jObj.add(convertFieldName("dailyPrice"), serialize(ctx, null, false, dailyPrice_, type$$dailyPrice));
    String tag_ = target.getTag();
    jObj.add(convertFieldName("tag"), serialize(ctx, null, false, tag_, type$$tag));
    int rechargeType_ = target.getRechargeType();
    // Primitive values are boxed explicitly so they can be passed as Object together with their
    // primitive Type token.
    jObj.add(convertFieldName("rechargeType"), serialize(ctx, null, false, (Integer)rechargeType_, type$$rechargeType));
    String tagSelected_ = target.getTagSelected();
    jObj.add(convertFieldName("tagSelected"), serialize(ctx, null, false, tagSelected_, type$$tagSelected));
    boolean checked_ = target.getChecked();
    jObj.add(convertFieldName("checked"), serialize(ctx, null, false, (Boolean)checked_, type$$checked));
    VipGoodsBean originProduct_ = target.getOriginProduct();
    // The nested originProduct goes back through the helper with the VipGoodsBean token, so a
    // chain of products is written depth first. The chain must end, since a product reachable from
    // itself would recurse without limit.
    jObj.add(convertFieldName("originProduct"), serialize(ctx, null, false, originProduct_, type$$originProduct));
    long timeoutSeconds_ = target.getTimeoutSeconds();
    jObj.add(convertFieldName("timeoutSeconds"), serialize(ctx, null, false, (Long)timeoutSeconds_, type$$timeoutSeconds));
    boolean autoRene_ = target.getAutoRene();
    jObj.add(convertFieldName("autoRene"), serialize(ctx, null, false, (Boolean)autoRene_, type$$autoRene));
    String desc_ = target.getDesc();
    jObj.add(convertFieldName("desc"), serialize(ctx, null, false, desc_, type$$desc));
    String amountSaved_ = target.getAmountSaved();
    jObj.add(convertFieldName("amountSaved"), serialize(ctx, null, false, amountSaved_, type$$amountSaved));
    String limitedTimePrice_ = target.getLimitedTimePrice();
    jObj.add(convertFieldName("limitedTimePrice"), serialize(ctx, null, false, limitedTimePrice_, type$$limitedTimePrice));
    String limitedTimeAmountSaved_ = target.getLimitedTimeAmountSaved();
    jObj.add(convertFieldName("limitedTimeAmountSaved"), serialize(ctx, null, false, limitedTimeAmountSaved_, type$$limitedTimeAmountSaved));
    long limitedTimePriceSeconds_ = target.getLimitedTimePriceSeconds();
    jObj.add(convertFieldName("limitedTimePriceSeconds"), serialize(ctx, null, false, (Long)limitedTimePriceSeconds_, type$$limitedTimePriceSeconds));
    String tagIconUrl_ = target.getTagIconUrl();
    jObj.add(convertFieldName("tagIconUrl"), serialize(ctx, null, false, tagIconUrl_, type$$tagIconUrl));
    String tagSelectedIconUrl_ = target.getTagSelectedIconUrl();
    jObj.add(convertFieldName("tagSelectedIconUrl"), serialize(ctx, null, false, tagSelectedIconUrl_, type$$tagSelectedIconUrl));
    String tagIconSmallUrl_ = target.getTagIconSmallUrl();
    jObj.add(convertFieldName("tagIconSmallUrl"), serialize(ctx, null, false, tagIconSmallUrl_, type$$tagIconSmallUrl));
    String tagSelectedIconSmallUrl_ = target.getTagSelectedIconSmallUrl();
    jObj.add(convertFieldName("tagSelectedIconSmallUrl"), serialize(ctx, null, false, tagSelectedIconSmallUrl_, type$$tagSelectedIconSmallUrl));
    VipPayWay payWay_ = target.getPayWay();
    jObj.add(convertFieldName("payWay"), serialize(ctx, null, false, payWay_, type$$payWay));
    // Getter names follow the key spelling, including the underscore forms getDefault_pay_type,
    // getDuration_desc and getBottom_text.
    String default_pay_type_ = target.getDefault_pay_type();
    jObj.add(convertFieldName("default_pay_type"), serialize(ctx, null, false, default_pay_type_, type$$default_pay_type));
    Boolean showAnimation_ = target.getShowAnimation();
    jObj.add(convertFieldName("showAnimation"), serialize(ctx, null, false, showAnimation_, type$$showAnimation));
    // The Boolean getter is named isReduceGood and the key is also isReduceGood; under the naming
    // policy the key becomes is_reduce_good.
    Boolean isReduceGood_ = target.isReduceGood();
    jObj.add(convertFieldName("isReduceGood"), serialize(ctx, null, false, isReduceGood_, type$$isReduceGood));
    RichDesc richDesc_ = target.getRichDesc();
    jObj.add(convertFieldName("richDesc"), serialize(ctx, null, false, richDesc_, type$$richDesc));
    RichDesc briefRichDesc_ = target.getBriefRichDesc();
    jObj.add(convertFieldName("briefRichDesc"), serialize(ctx, null, false, briefRichDesc_, type$$briefRichDesc));
    boolean defaultSelect_ = target.getDefaultSelect();
    jObj.add(convertFieldName("defaultSelect"), serialize(ctx, null, false, (Boolean)defaultSelect_, type$$defaultSelect));
    PayMethod payMethod_ = target.getPayMethod();
    jObj.add(convertFieldName("payMethod"), serialize(ctx, null, false, payMethod_, type$$payMethod));
    String tagDesc_ = target.getTagDesc();
    jObj.add(convertFieldName("tagDesc"), serialize(ctx, null, false, tagDesc_, type$$tagDesc));
    // Boxed values such as virtualNum are passed without a cast, so a null reaches the helper
    // unchanged.
    Integer virtualNum_ = target.getVirtualNum();
    jObj.add(convertFieldName("virtualNum"), serialize(ctx, null, false, virtualNum_, type$$virtualNum));
    Integer virtualFreeNum_ = target.getVirtualFreeNum();
    jObj.add(convertFieldName("virtualFreeNum"), serialize(ctx, null, false, virtualFreeNum_, type$$virtualFreeNum));
    int type_ = target.getType();
    jObj.add(convertFieldName("type"), serialize(ctx, null, false, (Integer)type_, type$$type));
    String nanGuaVipIcon_ = target.getNanGuaVipIcon();
    jObj.add(convertFieldName("nanGuaVipIcon"), serialize(ctx, null, false, nanGuaVipIcon_, type$$nanGuaVipIcon));
    String nanGuaVipPic_ = target.getNanGuaVipPic();
    jObj.add(convertFieldName("nanGuaVipPic"), serialize(ctx, null, false, nanGuaVipPic_, type$$nanGuaVipPic));
    String duration_desc_ = target.getDuration_desc();
    jObj.add(convertFieldName("duration_desc"), serialize(ctx, null, false, duration_desc_, type$$duration_desc));
    String pumpkinTitle_ = target.getPumpkinTitle();
    jObj.add(convertFieldName("pumpkinTitle"), serialize(ctx, null, false, pumpkinTitle_, type$$pumpkinTitle));
    String pumpkinSubTitle_ = target.getPumpkinSubTitle();
    jObj.add(convertFieldName("pumpkinSubTitle"), serialize(ctx, null, false, pumpkinSubTitle_, type$$pumpkinSubTitle));
    Boolean supportsBankCardPayment_ = target.getSupportsBankCardPayment();
    jObj.add(convertFieldName("supportsBankCardPayment"), serialize(ctx, null, false, supportsBankCardPayment_, type$$supportsBankCardPayment));
    String pumpkinDownloadUrl_ = target.getPumpkinDownloadUrl();
    jObj.add(convertFieldName("pumpkinDownloadUrl"), serialize(ctx, null, false, pumpkinDownloadUrl_, type$$pumpkinDownloadUrl));
    String pumpkinDownloadPic_ = target.getPumpkinDownloadPic();
    jObj.add(convertFieldName("pumpkinDownloadPic"), serialize(ctx, null, false, pumpkinDownloadPic_, type$$pumpkinDownloadPic));
    String bottom_text_ = target.getBottom_text();
    jObj.add(convertFieldName("bottom_text"), serialize(ctx, null, false, bottom_text_, type$$bottom_text));
    com.jz.jzdj.data.response.VipGoodsRichDesc renewDiscountDesc_ = target.getRenewDiscountDesc();
    jObj.add(convertFieldName("renewDiscountDesc"), serialize(ctx, null, false, renewDiscountDesc_, type$$renewDiscountDesc));
    String renewDiscountPrice_ = target.getRenewDiscountPrice();
    jObj.add(convertFieldName("renewDiscountPrice"), serialize(ctx, null, false, renewDiscountPrice_, type$$renewDiscountPrice));
    String renewOriginPrice_ = target.getRenewOriginPrice();
    jObj.add(convertFieldName("renewOriginPrice"), serialize(ctx, null, false, renewOriginPrice_, type$$renewOriginPrice));
    // Gson's JsonObject keeps insertion order, so the output lists keys in the order of the add
    // calls above.
    return jObj;
  }
}
