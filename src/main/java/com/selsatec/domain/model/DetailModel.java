/*
 * Aggregates product detail data: a nested Detail with brand, model, price and image file name, a
 * list of competitor products, a list of consumables and six plain String lists such as speed,
 * quality and function entries. None of these classes has a constructor or setter, so every list
 * stays null rather than empty and every int stays 0 unless filled reflectively; readers must
 * null-check before iterating.
 */
package com.selsatec.domain.model;

import java.util.List;

/**
 * 产品详情页数据。
 */
public class DetailModel {

    private List<CompetitiveModel> competitiveProductDtoList;
    private List<String> componentsDtoList;
    private List<String> connectionList;
    private List<Consumable> consumableDtoList;
    /**
     * A single nested Detail, not a list; null when absent.
     */
    private Detail detailDto;
    private List<String> functionList;
    /**
     * A single String, unlike the list fields around it.
     */
    private String printDescription;
    private List<String> qualityList;
    private List<String> specificationList;
    private List<String> speedList;

    public List<CompetitiveModel> getCompetitiveProductDtoList() {
        return competitiveProductDtoList;
    }

    public List<String> getComponentsDtoList() {
        return componentsDtoList;
    }

    public List<String> getConnectionList() {
        return connectionList;
    }

    public List<Consumable> getConsumableDtoList() {
        return consumableDtoList;
    }

    public Detail getDetailDto() {
        return detailDto;
    }

    public List<String> getFunctionList() {
        return functionList;
    }

    public String getPrintDescription() {
        return printDescription;
    }

    public List<String> getQualityList() {
        return qualityList;
    }

    public List<String> getSpecificationList() {
        return specificationList;
    }

    public List<String> getSpeedList() {
        return speedList;
    }

    /**
     * Static nested class, so it exists without a DetailModel instance; price is a String, so no
     * numeric checks happen here.
     */
    public static class Detail {

        private String brandName;
        private String fileName;
        private String modelName;
        private String price;
        /**
         * The getter isNew() reads field isNew; getter-based mappers see a property called new,
         * while field-based mappers see isNew, so rename both together.
         */
        private boolean isNew;

        public String getBrandName() {
            return brandName;
        }

        public String getFileName() {
            return fileName;
        }

        public String getModelName() {
            return modelName;
        }

        public String getPrice() {
            return price;
        }

        public boolean isNew() {
            return isNew;
        }
    }

    /**
     * One consumable line; printNum and type are both Strings.
     */
    public static class Consumable {

        private String consumableName;
        private String printNum;
        private String type;

        public String getConsumableName() {
            return consumableName;
        }

        public String getPrintNum() {
            return printNum;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Competitor product with an int id, which reads 0 when unset, and a String price.
     */
    public static class CompetitiveModel {

        private String brandName;
        private int id;
        private String modelName;
        private String price;

        public String getBrandName() {
            return brandName;
        }

        public int getId() {
            return id;
        }

        public String getModelName() {
            return modelName;
        }

        public String getPrice() {
            return price;
        }
    }
}
