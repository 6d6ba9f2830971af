/*
 * Holds one header and description pair that Gson fills from the "header" and "desc" keys; a field
 * whose key is not present in the JSON stays null.
 */
package com.zenviro.pitstopcustomerapp.data.models.promotion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromotionBenefits
{
	public PromotionBenefits()
	{
	}


	public String getDesc() {
		return desc;
	}

	public String getHeader() {
		return header;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	@SerializedName("desc")
	@Expose
	private String desc;

	@SerializedName("header")
	@Expose
	private String header;
}
