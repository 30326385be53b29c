/*
 * Data-free message; SaleActivity answers it by retrying reward verification.
 */
package cn.quasalin.primary.exam.base.bean;

public class NotifyRewardVerifyRetryEvent {
}
