package renleRio.asDesSta.billing;

/** The billing operation that a listener event reports on. */
public enum BillingOperation {
    SETUP,
    QUERY_SKU_DETAILS,
    PURCHASE,
    CONSUME,
    ACKNOWLEDGE_PURCHASE,
    QUERY_PURCHASE_HISTORY,
    CLIENT_UNAVAILABLE
}
