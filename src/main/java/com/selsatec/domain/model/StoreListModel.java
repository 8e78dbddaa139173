/*
 * Wraps a response of three parts, the data, an error code and a message, each read through a
 * getter. errorCode and message sit beside data rather than inside it, so a response can carry
 * them while data is null. The DataBean holds a month, two int ids, two need-active strings and
 * two lists; each rule bean in rsdList nests a list of model names and a list of count-to-reward
 * pairs, so a caller walks data, then rsdList, then strList or rrrdList.
 */
package com.selsatec.domain.model;

import java.util.List;

public class StoreListModel {

    private DataBean data;
    private String errorCode;
    private String message;

    public DataBean getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private String activeMonth;
        /**
         * lastActiveId and nextActiveId are ints and read 0 when absent, so an absent id cannot be
         * told apart from a sent zero.
         */
        private int lastActiveId;
        private int nextActiveId;
        private String needActiveProduct;
        private String needActiveDesc;
        private List<PdListBean> pdList;
        private List<RsdListBean> rsdList;

        public String getActiveMonth() {
            return activeMonth;
        }

        public int getLastActiveId() {
            return lastActiveId;
        }

        public int getNextActiveId() {
            return nextActiveId;
        }

        public String getNeedActiveProduct() {
            return needActiveProduct;
        }

        public String getNeedActiveDesc() {
            return needActiveDesc;
        }

        public List<PdListBean> getPdList() {
            return pdList;
        }

        public List<RsdListBean> getRsdList() {
            return rsdList;
        }

        public static class PdListBean {

            private String prizesName;
            /**
             * priceRang and integralRang are text, so each range is kept as one string and is not
             * split into bounds.
             */
            private String priceRang;
            private String integralRang;

            public String getPrizesName() {
                return prizesName;
            }

            public String getPriceRang() {
                return priceRang;
            }

            public String getIntegralRang() {
                return integralRang;
            }
        }

        public static class RsdListBean {

            private String ruleName;
            private List<StrListBean> strList;
            private List<RrrdListBean> rrrdList;

            public String getRuleName() {
                return ruleName;
            }

            public List<StrListBean> getStrList() {
                return strList;
            }

            public List<RrrdListBean> getRrrdList() {
                return rrrdList;
            }

            public static class StrListBean {

                private String modelName;

                public String getModelName() {
                    return modelName;
                }
            }

            public static class RrrdListBean {

                /**
                 * saleCount and reward are text; comparing sale counts needs parsing first, since
                 * string order puts "10" before "9".
                 */
                private String saleCount;
                private String reward;

                public String getSaleCount() {
                    return saleCount;
                }

                public String getReward() {
                    return reward;
                }
            }
        }
    }
}
