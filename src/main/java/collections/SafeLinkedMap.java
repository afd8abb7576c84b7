/*
 * Adds a HashMap index from key to entry, so lookups, contains and putIfAbsent skip the linear
 * scan. Entries enter the index only through putIfAbsent. remove drops the key after the base
 * remove, which finds the entry through the overridden findEntry.
 */
package collections;

import java.util.HashMap;

public class SafeLinkedMap<K, V> extends LinkedMap<K, V> {
   public final HashMap<K, LinkedMap.Entry<K, V>> index = new HashMap<>();

   @Override
   public LinkedMap.Entry<K, V> findEntry(K key) {
      return this.index.get(key);
   }

   public boolean contains(K key) {
      return this.index.containsKey(key);
   }

   @Override
   public V putIfAbsent(K key, V value) {
      LinkedMap.Entry<K, V> entry = this.index.get(key);
      if (entry != null) {
         return entry.value;
      } else {
         this.index.put(key, this.addLast(key, value));
         return null;
      }
   }

   @Override
   public V remove(K key) {
      V value = super.remove(key);
      this.index.remove(key);
      return value;
   }
}
