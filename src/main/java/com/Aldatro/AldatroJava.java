/*
 * Declares static entry points for initialisation and event sending, both with empty bodies, plus
 * a private helper that returns the contents of a builder nothing is appended to.
 */
package com.Aldatro;

public class AldatroJava {

  private static String randomIdString() {
    StringBuilder shortBuffer = new StringBuilder(16);
    return shortBuffer.toString();
  }

  public static void Init(String appId, String appKey) {
  }

  public static void SendEvent(String e,
      int data1, int data2, String character_id_str, String character_type_str,
      String character_level_str, String chapter_id_str, String chapter_type_str,
      String chapter_name_str, String chapter_level_str) {
  }

}
