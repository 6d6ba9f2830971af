/*
 * Keeps GateKeepers per app id in concurrent maps keyed by name; setGateKeepers replaces a whole
 * set and getGateKeepers copies it out.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class GateKeeperRegistry {

    val gateKeepersByAppId = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    fun getGateKeepers(appId: String): MutableList<GateKeeper>? {
        // Gives null for an unknown app id, and otherwise a new list in map order.
        return gateKeepersByAppId[appId]?.let { map ->
            val list = ArrayList<GateKeeper>(map.size)
            for ((_, value) in map) {
                list.add(value)
            }
            return list
        }
    }

    fun setGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        // The map is filled before it is stored, so readers never see a partial set, and a
        // repeated name keeps the last entry.
        val map: ConcurrentHashMap<String, GateKeeper> =
            ConcurrentHashMap()
        for (cp in gateKeeperList) {
            map[cp.name] = cp
        }
        gateKeepersByAppId[appId] = map
    }
}
