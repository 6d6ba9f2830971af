package com.zenviro.pitstopcustomerapp.data.models.promotion;


/**
 * One promotion of a city (getpromotions).
 */
public class PromotionResponse extends PromotionData {
}
