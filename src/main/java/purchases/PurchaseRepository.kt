/*
 * The store of the main screen's purchase-related records (the offer kept for a signed-in user,
 * and when the banner, the renewal reminder, the cancellation notice and the expiry message were
 * last dismissed) that the DI graph keeps one of (AppModule's purchaseRepository).
 */
package purchases

/**
 * The purchase records' store. The DI graph wraps it in PurchaseQueries and PurchaseActions for the
 * main and subscription screens; none of its callers reads a member of it directly.
 */
class PurchaseRepository
