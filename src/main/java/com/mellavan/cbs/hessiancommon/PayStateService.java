package com.mellavan.cbs.hessiancommon;

import java.util.Map;

/**
 * 用于与付款系统的服务交互
 */
public interface PayStateService {
    /**
     * 根据单据编号获取单据状态
     */
    public String queryState(String serialId);

    /**
     * 完成纸质单据完整签单操作.
     * <p>
     * <pre>
     *
     * 1、判断纸质单据当前状态是否是 缺失
     * 2、判断签单状态是否是 认领
     * 3、通过
     * 4、纸质单据状态 缺失->完整
     *
     * </pre>
     */
    public Map<String, String> isPaperScanAvailable(String applyCode);

    /**
     * 设置纸质单据完整
     */
    public boolean setPaperScanStatus(String applyCode);

    /**
     * 设置纸质单据完整
     *
     * @return boolean
     */
    public boolean setPaperScanStatus(String applyCode, Map<String, Object> operateInfo);

    /**
     * 根据流水号获取单据的部分信息，仅供影像系统使用
     */
    public Map<String, String> getBillInfoByCode(String applyCode);

    /**
     * <p>
     * 影像系统退回单据接口
     * </p>
     *
     * @return Map<String,Object>
     */
    public Map<String, Object> returnVoucher(Map<String, Object> msgMap);

    /**
     * 根据申请单流水号查询可用金额
     */
    double totalBxBillPayableMoney(String pasCode);

    /**
     * 根据支付系统锁定
     */
    void lock(String serialId, String action, String operator, String appKey);

    /**
     * 支付系统影像系统任务分派触发影像系统回调支付系统
     */
    void assignCallBack(String applyCode);

    /**
     * 根据申请单流水号生成该申请单超链接，用于获取影像资料
     */
    String payApplyInfoUrl(String applyCode);

    /**
     * Unlike the other paper-scan methods here, this one also takes a voucher type. The interface
     * fixes no set of returned strings and no null behaviour, so callers must rely on the
     * implementation for what each result means.
     */
    public String checkPaperState(String applyCode, String voucherType);
}
