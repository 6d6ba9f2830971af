package com.zenviro.pitstopcustomerapp.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A row of order_feedback: the rating given to an order, and when. */
@Entity(tableName = "order_feedback")
public class OrderFeedback {
    /**
     * orderId is the key, so an order has at most one feedback row.
     */
    @PrimaryKey
    public int orderId;
    public int rating;
    public String date;
}
