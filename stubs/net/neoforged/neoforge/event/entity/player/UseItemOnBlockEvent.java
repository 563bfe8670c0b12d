// NeoForge stand-in.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;

/**
 * getPlayer is typed Object here, while NeoForge's returns a player.
 */
public record UseItemOnBlockEvent(Object getPlayer, BlockPos getPos, ItemStack getItemStack) {
}
