// Stand-in for Minecraft 1.15.2: net.minecraftforge.client.event.ColorHandlerEvent, holding only what the mod calls.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.color.ItemColors;
import net.minecraftforge.eventbus.api.Event;

public class ColorHandlerEvent extends Event {
    public static class Item extends ColorHandlerEvent {
        private final ItemColors itemColors;

        /**
         * Forge's ColorHandlerEvent.Item also takes and exposes BlockColors; this stub does not.
         */
        public Item(ItemColors colors) {
            this.itemColors = colors;
        }

        public ItemColors getItemColors() {
            return itemColors;
        }
    }
}
