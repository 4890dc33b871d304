/*
 * A favorite city and zone pair whose identity rests on ids alone.
 */
package air.com.cellogroup.common.data.entity

data class FavoriteLocation(val city: City,
                            val zone: Zone) {

    /**
     * Two favorites are equal when city ids and zone ids match, whatever the other City or Zone
     * fields hold.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        } else if (other is FavoriteLocation) {
            if (this.city.id != other.city.id) {
                return false
            } else if (other.zone.id != this.zone.id) {
                return false
            }
            return true
        }
        return super.equals(other)
    }

    /**
     * Mixes the same two ids that equals compares, so equal favorites hash alike.
     */
    override fun hashCode(): Int {
        var result = city.id.hashCode()
        result = 31 * result + zone.id.hashCode()
        return result
    }
}
