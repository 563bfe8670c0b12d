/*
 * Holds a multiblock recipe: block offsets around an anchor, a test for the item used, and the
 * state the anchor becomes. Structures register in a static map keyed by their block at 0,0,0;
 * finishedDirection finds a rotation that matches the world, and finish places the result only
 * when given one.
 */
package com.midaro.blockcrafting.multiblock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public record MultiblockStructure(Map<BlockPos, Block> blocks, Predicate<Item> craftingItem, BlockState result) {

    public static final Map<Block, List<MultiblockStructure>> STRUCTURES = new HashMap<>();

    public static void addStructure(MultiblockStructure structure) {
        Block block = structure.blocks.get(new BlockPos(0, 0, 0));
        if (block == null) throw new IllegalArgumentException("No block at 0, 0, 0");
        // Several structures may share an anchor block, and each list keeps registration order.
        STRUCTURES.computeIfAbsent(block, key -> new ArrayList<>()).add(structure);
    }

    public Predicate<Item> getCraftingItem() {
        return craftingItem;
    }

    public Direction finishedDirection(ServerLevel level, BlockPos pos) {
        for (Direction direction : Direction.values()) {
            if (blocks.keySet().stream().allMatch(offset -> {
                BlockPos turned = offset;
                // Offsets face south; each direction turns them a quarter more.
                for (int turn = 0; turn < direction.ordinal(); turn++) {
                    // Turns (x, y, z) to (-z, y, x), so offset (1, 0, 2) becomes (-2, 0, 1) after
                    // one turn and (-1, 0, -2) after two.
                    turned = new BlockPos(-turned.getZ(), turned.getY(), turned.getX());
                }
                return level.getBlockState(pos.offset(turned.getX(), turned.getY(), turned.getZ())).getBlock() == blocks.get(offset);
            })) return direction;
        }
        // No rotation matched, so finish will return false.
        return null;
    }

    public boolean finish(ServerLevel level, BlockPos pos, ServerPlayer player, Direction direction) {
        // Only the anchor position changes; the other structure blocks stay as they are.
        return direction != null && level.setBlockAndUpdate(pos, result);
    }
}
