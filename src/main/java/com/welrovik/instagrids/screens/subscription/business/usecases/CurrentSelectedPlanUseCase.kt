/*
 * Holds the user's chosen subscription plan, which stays weekly until a select method overwrites
 * it; getCurrentPlan returns the latest choice.
 */
package com.welrovik.instagrids.screens.subscription.business.usecases

class CurrentSelectedPlanUseCase {

    enum class Plan {
        WEEKLY,
        ANNUALLY
    }
    
    private var plan: Plan = Plan.WEEKLY
    
    fun selectWeeklyPlan() {
        plan = Plan.WEEKLY
    }
    
    fun selectAnnuallyPlan() {
        plan = Plan.ANNUALLY
    }
    
    fun getCurrentPlan(): Plan {
        return plan
    }
}
