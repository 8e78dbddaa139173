/*
 * Write-only holder: it has setters and no getters, and heapNum is kept as a String, not a number.
 */
package com.selsatec.domain.model;

/**
 * 提交的一条堆头数量，按 ruleId 对应规则。
 */
public class CommitStockInputData {

    private String ruleId;
    private String heapNum;

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public void setHeapNum(String heapNum) {
        this.heapNum = heapNum;
    }
}
