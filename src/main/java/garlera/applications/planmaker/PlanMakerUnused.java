/*
 * Declares an empty final class with no fields or methods.
 */
package garlera.applications.planmaker;

public final class PlanMakerUnused {
}
