/*
 * Lists the phone's contacts and shows, for each, whether it is already certified. onCreate reads
 * every contact and its phone numbers from the contacts provider into a list of maps. Only if at
 * least one contact exists does it render them as rows in a plain LinearLayout. Each row asks
 * DBHistory about its number string to choose between a certify button and a status label. The
 * button's listener gets the whole list and the row index.
 */
package com.landarex.app.user;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.db.DBHistory;
import com.landarex.app.widget.FLActivity;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.FinishContactClickListener;
import unnamed.ContactItemClickListener;

/**
 * 手机联系人认证列表
 */
public class UserContactActivity extends FLActivity {

    /**
     * Null when the phone has no contacts, because getContacts returns null for an empty result;
     * getContactList hands out this same reference.
     */
    private ArrayList<HashMap<String, Object>> contacts;
    private LinearLayout contactListLayout;
    private LayoutInflater inflater;

    public static ArrayList<HashMap<String, Object>> getContactList(UserContactActivity activity) {
        return activity.contacts;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_contact);
        //inflate布局文件的意思就是实例化布局文件，将布局文件中的内容取出来。
        inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        linkUiVar();
        bindListener();
        ensureUi();
        // The container is looked up after ensureUi, but it must exist before setCertification,
        // which clears and fills it.
        contactListLayout = (LinearLayout) findViewById(R.id.pulltorefreshlistview_certification_lists);
        // Runs on the main thread and makes one extra provider query per contact for phone
        // numbers, so start-up time grows with the contact count.
        contacts = getContacts();
        if (contacts != null) {
            setCertification(contacts);
        }
    }

    //从xml中找到对应的UI变量
    @Override
    public void linkUiVar() {
        ImageView appTitleBarBack = (ImageView) findViewById(R.id.imageview_public_titlebar_back);
        appTitleBarBack.setOnClickListener(new FinishContactClickListener(this));
    }

    //事件绑定，对应的事件监听器，如果太多也可以写在单独的类文件中
    @Override
    public void bindListener() {

    }

    //UI变量要调用服务器端数据或是程序逻辑等，在这里执行
    @Override
    public void ensureUi() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 获取当前手机的联系人
     */
    public ArrayList<HashMap<String, Object>> getContacts() {
        // Each map holds "No." (the 1-based position in display-name order), "name" and "number".
        // All of a contact's numbers are joined with " , "; for example, numbers a and b give "a ,
        // b", and a contact with no numbers gets an empty string.
        ArrayList<HashMap<String, Object>> list1=null;
        ContentResolver cr = getContentResolver();
        //查询所有的联系人
        Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null,
                "display_name COLLATE LOCALIZED ASC");

        ArrayList<HashMap<String, Object>> list =new ArrayList<HashMap<String, Object>>();
        // The cursor is walked by position from 0 to getCount()-1, so "No." follows the localized
        // name order of the query.
        for (int i = 0; i < cur.getCount(); i++) {
            HashMap<String, Object> map =new HashMap<String, Object>();
            //查询第i个联系人
            cur.moveToPosition(i);
            map.put("No.", i+1);
            //取得联系人名字name
            int nameFieldColumnIndex = cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            String name = cur.getString(nameFieldColumnIndex);
            map.put("name", name);
            String contactId = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
            // The contact id is concatenated into the selection, giving one Phone query per
            // contact.
            Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);

            //取得联系人 number
            String phoneNum="";
            for (int j = 0; j < phones.getCount(); j++) {
                phones.moveToPosition(j);
                int numberFieldColumnIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                String number = phones.getString(numberFieldColumnIndex);
                if (j>0) {
                    phoneNum+=" , ";
                }
                phoneNum += number;
            }
            map.put("number", phoneNum);
            String userNumber = "number = " + phoneNum;
            phones.close();
            list.add(map);
        }
        //关闭查询
        cur.close();
        // An empty result becomes null rather than an empty list, which onCreate uses to skip
        // rendering.
        list1=list.size()>0 ? list:null;
       return list1;
    }

    public void setCertification(final ArrayList<HashMap<String, Object>> list) {

        // Clears the container first, so calling this again replaces the rows instead of appending
        // to them.
        contactListLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            //inflate布局文件的意思就是实例化布局文件，将布局文件中的内容取出来。
            View view = inflater.inflate(R.layout.view_user_contact_friend_certification, null);
            TextView name = (TextView) view.findViewById(R.id.textview_certification_name);
            TextView number = (TextView) view.findViewById(R.id.textview_certification_number);
            Button certification = (Button) view.findViewById(R.id.button_certification);
            TextView isCertification = (TextView) view.findViewById(R.id.textview_certification_status);
            name.setText(""+list.get(i).get("name"));
            number.setText(""+list.get(i).get("number"));

            // A DBHistory is built for each row. It is asked about the joined number string, so a
            // contact with several numbers is looked up by that whole string.
            DBHistory str=new DBHistory(getApplicationContext());
            boolean ishen=str.isshow(""+list.get(i).get("number"));
            if (!ishen) {
                //没认证
                certification.setVisibility(View.VISIBLE);
                isCertification.setVisibility(View.GONE);
            }else{
                //已经认证
                certification.setVisibility(View.GONE);
                isCertification.setVisibility(View.VISIBLE);
            }

            // The listener gets the list and this row's index rather than the view, so it reads
            // the contact from the list.
            certification.setOnClickListener(new ContactItemClickListener(this, list, i));
            contactListLayout.addView(view);
        }
    }

}
