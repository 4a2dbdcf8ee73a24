/*
 * Stores and reads primitive values in the private SharedPreferences file named by FILLNAME, which
 * is fetched from the App context on every call. put and get pick the typed SharedPreferences call
 * from the runtime class of the value or the default. A key must therefore be read back with a
 * default of the same type it was written with. Writes, removals and clear all go through apply,
 * which updates memory at once and writes to disk in the background.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.galtevia.divinelandbj.SZWaimai_qs.App;

import java.util.Map;

public class SpUtil {
    /**
     * This field is not final, so reassigning it sends all later calls to a different preferences
     * file.
     */
    public static String FILLNAME = "map_config";                                   //存储配置的文件名
    /**
     * 存数据
     * @param key 需要存储的数据的键
     * @param object 需要存储的数据的值  注意类型
     */
    public static void put(String key,Object object) {
        SharedPreferences sharedPreferences=App.getInstance().getSharedPreferences(FILLNAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();  //获取一个编辑器
        //获取对象的类型，然后根据类型来判断存储不同的 值
        if (object instanceof String){
            editor.putString(key, (String) object);
        }else if(object instanceof  Integer){
            editor.putInt(key, (Integer) object);
        }else if(object instanceof Boolean){
            editor.putBoolean(key, (Boolean) object);
        }else if(object instanceof Float){
            editor.putFloat(key, (Float) object);
        }else if(object instanceof Long){
            // Null, and values of any other type, match no branch. apply then commits an empty
            // edit and nothing is stored.
            editor.putLong(key, (Long) object);
        }
        editor.apply();
    }

    /**
     * 取数据
     * @param key 根据键 取值
     * @param defaultValue  不存在的时候的默认值
     * @return 返回值 类型为Object  需要强转 成自己需要的类型
     */
    public static Object get(String key,Object defaultValue) {
        SharedPreferences sharedPreferences=App.getInstance().getSharedPreferences(FILLNAME, Context.MODE_PRIVATE);//获取文件对象
        if (defaultValue instanceof String){                    // 取得是 一个字符串
            // The branch follows the default's type, not the stored value's. Reading a key stored
            // as an int with a String default throws ClassCastException.
            return sharedPreferences.getString(key, (String) defaultValue);
        }else if(defaultValue instanceof Integer){             //  整数
            return sharedPreferences.getInt(key, (Integer) defaultValue);
        }else if(defaultValue instanceof  Boolean){
            return  sharedPreferences.getBoolean(key, (Boolean) defaultValue);
        }else if(defaultValue instanceof Float){
            return  sharedPreferences.getFloat(key, (Float) defaultValue);
        }else if(defaultValue instanceof Long){
            return sharedPreferences.getLong(key, (Long) defaultValue);
        }
        // A null default, or a type such as Double, returns null without reading the file.
        return  null;
    }
    /**
     * 查询所有的数据
     */
    public static Map<String, ?> getAll(){
        SharedPreferences sharedPreferences=App.getInstance().getSharedPreferences(FILLNAME, Context.MODE_PRIVATE);
        // Returns every key in this file with its stored value, typed as Object, so callers must
        // cast each value.
        return sharedPreferences.getAll();
    }

    /**
     * 删除键对应的数据
     */
    public static void remove(String key) {
        SharedPreferences sharedPreferences=App.getInstance().getSharedPreferences(FILLNAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * 清空所有的数据
     */
    public static void clear(){
        SharedPreferences sharedPreferences= App.getInstance().getSharedPreferences(FILLNAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        // This clears only the FILLNAME file and leaves other preferences files untouched.
        editor.clear();
        editor.apply();
    }
}
