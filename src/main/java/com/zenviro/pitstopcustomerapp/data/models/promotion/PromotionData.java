/*
 * Holds one promotion record with identifiers, status, naming and location text, a creation string
 * and its PromotionContent. Builder offers a chained way to fill it: each method forwards to the
 * matching setter on one instance and returns the builder, and build hands back that instance.
 */
package com.zenviro.pitstopcustomerapp.data.models.promotion;

public class PromotionData {
    /**
     * Primitive ints, so an unset id or account id reads 0 rather than null.
     */
    private int id,accountId;
    /**
     * Boxed, so status has three states: true, false, and null when never set.
     */
    private Boolean status;
    /**
     * Any of these not passed to the builder stays null.
     */
    private String name,app,city,type,description,created;
    private PromotionContent content;

    public static class Builder {
        /**
         * Created once in the constructor and shared by every call on this builder.
         */
        private final PromotionData promotionData;

        /**
         * Each new builder starts from a fresh PromotionData with every field at its default.
         */
        public Builder() {
            promotionData = new PromotionData();
        }

        public Builder id(int id) {
            promotionData.setId(id);
            return this;
        }

        public Builder status(Boolean status) {
            promotionData.setStatus(status);
            return this;
        }

        public Builder name(String name) {
            promotionData.setName(name);
            return this;
        }

        public Builder city(String city) {
            promotionData.setCity(city);
            return this;
        }

        public Builder type(String type) {
            promotionData.setType(type);
            return this;
        }

        public Builder description(String description) {
            promotionData.setDescription(description);
            return this;
        }

        public Builder created(String created) {
            promotionData.setCreated(created);
            return this;
        }

        public Builder content(PromotionContent content) {
            promotionData.setContent(content);
            return this;
        }

        public Builder accountId(int accountId) {
            promotionData.setAccountId(accountId);
            return this;
        }

        public Builder app(String app) {
            promotionData.setApp(app);
            return this;
        }


        /**
         * Returns the same object the builder has been filling, not a copy: calling build twice
         * gives one instance, and calling more builder methods afterwards changes that
         * already-returned object.
         */
        public PromotionData build() {
            return promotionData;
        }
    }

    public int getAccountId() {
        return accountId;
    }

    public String getApp() {
        return app;
    }

    public String getCity() {
        return city;
    }

    public PromotionContent getContent() {
        return content;

    }

    public String getCreated() {
        return created;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContent(PromotionContent content) {
        this.content = content;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
