// NeoForge stand-in.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class LivingIncomingDamageEvent extends Event implements ICancellableEvent {
    private final Entity entity;
    private final DamageSource source;

    /**
     * This takes any Entity and an attacker but no damage amount, unlike NeoForge's event.
     */
    public LivingIncomingDamageEvent(Entity entity, Entity attacker) {
        this.entity = entity;
        this.source = new DamageSource(attacker);
    }

    public Entity getEntity() {
        return entity;
    }

    public DamageSource getSource() {
        return source;
    }

    public record DamageSource(Entity getEntity) {
    }
}
