// Stand-in for the Biomes O' Plenty mod: biomesoplenty.api.enums.BOPClimates, holding only what the mod calls.
package biomesoplenty.api.enums;

public enum BOPClimates {
    ;
}
