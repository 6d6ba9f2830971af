/*
 * Marker interface adding nothing beyond what BaseView2 declares.
 */
package unnamed

interface ResultCallback4 : BaseView2
