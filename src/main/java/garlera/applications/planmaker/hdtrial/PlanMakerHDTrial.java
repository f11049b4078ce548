/*
 * Runs PlanMaker's full constructor setup first, then sets productId to 202.
 */
package garlera.applications.planmaker.hdtrial;

import garlera.applications.planmaker.PlanMaker;

public class PlanMakerHDTrial extends PlanMaker {

    public PlanMakerHDTrial() {
        productId = 202;
    }
}
