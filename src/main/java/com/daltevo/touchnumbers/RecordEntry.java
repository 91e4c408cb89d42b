/*
 * Mutable holder that pairs a name with an int time. The fields stay null and zero until set.
 */
package com.daltevo.touchnumbers;

public final class RecordEntry {
 
   private String name;
   private int time;
  
   public final String getName() {
      return name;
   }
  
   public final int getTime() {
      return time;
   }
  
   public final void setName(String name) {
      this.name = name;
   }
  
   public final void setTime(int time) {
      this.time = time;
   }
}
