// Stand-in for LitePal's LitePalSupport (not served by any registry reachable here): the entities
// extend it, nothing calls its members.
package org.litepal.crud;

public class LitePalSupport {
}
