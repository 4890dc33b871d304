/*
 * Declares an empty class with no members, state or behavior.
 */
package air.com.cellogroup.common.data.entity

class `City$$ExternalSyntheticBackport0`
